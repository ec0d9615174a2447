/*
 * Connects a HeadViewPagerItem to the single BannerLayout of its layout. Setting the item marks a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under a lock,
 * then reads imgUrl, videoBean and onBoundScrollListener from the item, each null when the item is
 * null. It passes all three together to DetailBindingAdapters.setBannerData.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;

public class HeadViewpagerItemLayoutBindingImpl extends HeadViewpagerItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a changed item and 0x2 a full invalidation; -1 keeps the binding pending until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public HeadViewpagerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is enough, since the banner at index 0 is the only view handled and no
        // id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeadViewpagerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.mall.widget.BannerLayout) bindings[0]
            );
        // Clears the banner's lookup tag; setRootTag then stores this binding on the root so bind
        // can find it again.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem Item) {
        this.item = Item;
        synchronized(this) {
            // The lock pairs with executeBindings, which copies and clears mDirtyFlags under the
            // same lock, so a change made during a pass sets a fresh bit and triggers another
            // pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> itemImgUrl = null;
        com.ralrotix.mall.widget.BannerLayout.OnBoundScrollListener itemOnBoundScrollListener = null;
        com.ralrotix.mall.bean.VideoBean itemVideoBean = null;
        com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem item = this.item;

        // 0x3 covers both the item bit and the full-invalidation bit, so the banner is also set on
        // the first pass when no item was ever given.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                    // read item.onBoundScrollListener
                    itemOnBoundScrollListener = item.onBoundScrollListener;
                    // read item.videoBean
                    itemVideoBean = item.videoBean;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values go in one call, so any item change also re-applies the video bean
            // and scroll listener.
            com.ralrotix.mall.detail.DetailBindingAdapters.setBannerData(this.banner, itemImgUrl, itemVideoBean, itemOnBoundScrollListener);
        }
    }
}
