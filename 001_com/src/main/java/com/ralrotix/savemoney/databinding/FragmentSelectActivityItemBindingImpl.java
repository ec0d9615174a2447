/*
 * Fills an item layout from a SelectActivityItem. executeBindings reads the item's banner and
 * listener. It shows or hides two image views depending on whether the banner's imgurl and
 * after_click_img_url are empty, loads both urls, and hands the item and listener to a
 * TbActivityView. setItem raises dirty bit 0x1 and invalidateAll sets 0x2. Either bit runs the
 * value pass through the 0x3 mask, but only 0x2 attaches the click listener to the main image. A
 * click reads mItem at that moment and passes its banner, which may be null, to the item's
 * listener.
 */
package com.ralrotix.savemoney.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.home.bean.SelectActivityItem;

public class FragmentSelectActivityItemBindingImpl extends FragmentSelectActivityItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located by tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ralrotix.base.widge.ResizaBaseImageView image;
    @NonNull
    private final android.widget.ImageView afterClickImage;
    @NonNull
    private final com.ralrotix.savemoney.widget.TbActivityView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSelectActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views because the parent declares none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (com.ralrotix.base.widge.ResizaBaseImageView) bindings[1];
        this.image.setTag(null);
        this.afterClickImage = (android.widget.ImageView) bindings[2];
        this.afterClickImage.setTag(null);
        this.mboundView3 = (com.ralrotix.savemoney.widget.TbActivityView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; 0x3 masks below include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for item. Other ids return false.
        if (2 == variableId) {
            setItem((SelectActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectActivityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so the listener is still attached on the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the whole pass on one item even if setItem runs concurrently.
        SelectActivityItem item = mItem;
        boolean bannerImgurlEmpty = false;
        com.ralrotix.base.bean.SdhBaseBean banner = null;
        java.lang.String bannerImgurl = null;
        int imageViewVISIBLEImageViewGONE = 0;
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;
        boolean bannerAfter_click_img_urlEmpty = false;
        java.lang.String bannerAfter_click_img_url = null;
        int afterClickImageViewVISIBLEAfterClickImageViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the banner and listener both stay null.
                if (item != null) {
                    // read item.banner
                    banner = item.getBanner();
                    // read item.listener
                    itemListener = item.getListener();
                }


                // With a null banner, both urls stay null. TextUtils.isEmpty then returns true, so
                // both images become GONE.
                if (banner != null) {
                    // read item.banner.imgurl
                    bannerImgurl = banner.getImgurl();
                    // read item.banner.after_click_img_url
                    bannerAfter_click_img_url = banner.getAfter_click_img_url();
                }

                // read TextUtils.isEmpty(item.banner.imgurl)
                bannerImgurlEmpty = TextUtils.isEmpty(bannerImgurl);
                // read TextUtils.isEmpty(item.banner.after_click_img_url)
                bannerAfter_click_img_urlEmpty = TextUtils.isEmpty(bannerAfter_click_img_url);
            // 0x8/0x4 and, below, 0x20/0x10 record which visibility branch was taken, in the local
            // flag copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerImgurlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerAfter_click_img_urlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.banner.imgurl) ? View.GONE : View.VISIBLE
                imageViewVISIBLEImageViewGONE = (bannerImgurlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read TextUtils.isEmpty(item.banner.after_click_img_url) ? View.GONE : View.VISIBLE
                afterClickImageViewVISIBLEAfterClickImageViewGONE = (bannerAfter_click_img_urlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before loading, and loadImage still receives the url when the view
            // is hidden.
            this.image.setVisibility(imageViewVISIBLEImageViewGONE);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.image, bannerImgurl);
            this.afterClickImage.setVisibility(afterClickImageViewVISIBLEAfterClickImageViewGONE);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.afterClickImage, bannerAfter_click_img_url);
            // Runs on every value pass, including when item and itemListener are null.
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setTbActivityList(this.mboundView3, item, itemListener);
        }
        // Only a full refresh attaches the listener. A new item does not need it, because clicks
        // read mItem live.
        if ((dirtyFlags & 0x2L) != 0) {

            this.image.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;
        // item.banner
        com.ralrotix.base.bean.SdhBaseItem itemBanner = null;
        // item
        SelectActivityItem item = mItem;
        // item.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;

        // The item is read again at click time, not taken from the last bind pass.
        if (item != null) {
            // read item.listener
            itemListener = item.getListener();
        }

        // A null item or listener makes the click a no-op.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {


            if (item != null) {
                // read item.banner
                itemBanner = item.getBanner();
            }


            // itemBanner is null if the item has no banner.
            itemListener.onItemClick(itemBanner);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
