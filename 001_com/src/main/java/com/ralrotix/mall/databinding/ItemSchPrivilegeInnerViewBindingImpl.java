/*
 * Binds a SearchPrivilegeItem to a clickable row: title and content go to two text views, imgurl
 * to one image view and after_click_img_url to a second one. Setting the item sets bit 0x1, and a
 * full invalidation sets bit 0x2. executeBindings takes and clears the bits, reads the four
 * strings and pushes them through the adapters. The row's click listener is attached only on a
 * full bind. A click reads the current item and calls that item's own listener with it.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.search.adapter.SearchPrivilegeItem;

public class ItemSchPrivilegeInnerViewBindingImpl extends ItemSchPrivilegeInnerViewBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSchPrivilegeInnerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 the image, 2 the title, 3 the content
        // and 4 the second image, which only this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSchPrivilegeInnerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
            );
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listener is built around this binding with source id 1. onItemClick below ignores
        // both the id and the view.
        mCallback1 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the click listener step depends on.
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
        // Only BR.item is accepted, and other ids return false. A non-null value of another type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((SearchPrivilegeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchPrivilegeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets a change that arrives mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAfter_click_img_url = null;
        java.lang.String itemImgurl = null;
        // The item is read through its SdhBaseBean type, and the four getters below are called on
        // that type.
        SdhBaseBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.after_click_img_url
                    itemAfter_click_img_url = item.getAfter_click_img_url();
                    // read item.imgurl
                    itemImgurl = item.getImgurl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.base.widge.ImageBindingAdapter.loadAfterClickImage(this.mboundView4, itemAfter_click_img_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.imageView, itemImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // Only bit 0x2 attaches the listener. After setItem alone the flags are 0x1, and 0x1 & 0x2
        // = 0, so this step is skipped and the listener set at the first bind stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ralrotix.mall.search.adapter.SearchPrivilegeItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // A null item or a null listener makes the click do nothing. The item itself, not the
        // view, is passed on.
        if (itemJavaLangObjectNull) {


            com.ralrotix.base.callback.OnBaseItemClickListener itemListener = item.getListener();

            boolean itemListenerJavaLangObjectNull = false;



            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {


                itemListener.onItemClick(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
