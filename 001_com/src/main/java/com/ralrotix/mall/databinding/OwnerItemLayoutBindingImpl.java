/*
 * Fills the owner-info row from an OwnerItem. setItem stores the item, sets dirty bit 0x1 and
 * schedules a pass. invalidateAll sets bit 0x2 instead. executeBindings takes the flags and resets
 * them under the instance lock, then reads the item's five fields. It pushes the shop image, the
 * three labelled service texts and the shop name into their views. If the item is null, every
 * value stays null and the views are bound with nulls.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class OwnerItemLayoutBindingImpl extends OwnerItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;

    static {
        INCLUDED_LAYOUTS = null;
        // Null, so only views that carry binding tags in the layout get slots, six in all: the
        // root in slot 0 and the five child views in slots 1 to 5.
        sparseIdMap = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OwnerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, sparseIdMap));
    }
    private OwnerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: babyDesText is slot 3,
        // postServiceText is slot 5 and buyerServiceText is slot 4.
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after it has been found, and setRootTag then records
        // this binding on the root.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.babyDesText.setTag(null);
        this.postServiceText.setTag(null);
        this.buyerServiceText.setTag(null);
        this.shopNameText.setTag(null);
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
            setItem((com.ralrotix.mall.detail.bean.recycle.OwnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.OwnerItem Item) {
        // The item is stored before the flag is set, so that a pass triggered by requestRebind
        // reads the new value. notifyPropertyChanged tells any observers of this binding that
        // BR.item changed.
        this.item = Item;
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

    /**
     * Copies the flags and zeroes them in one locked step, so a setItem that arrives during the
     * pass leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShopName = null;
        com.ralrotix.mall.detail.bean.recycle.OwnerItem item = this.item;
        java.lang.String itemExpressServer = null;
        java.lang.String itemBabyDes = null;
        java.lang.String itemShopImgUrl = null;
        java.lang.String itemBuyerServer = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so all five values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.shopName
                    itemShopName = item.shopName;
                    // read item.expressServer
                    itemExpressServer = item.expressServer;
                    // read item.babyDes
                    itemBabyDes = item.babyDes;
                    // read item.shopImgUrl
                    itemShopImgUrl = item.shopImgUrl;
                    // read item.buyerServer
                    itemBuyerServer = item.buyerServer;
                }
        }
        // All five views are rewritten together whenever either bit is set; there is no per-field
        // change tracking. Each setHtmlText call combines a label string taken from resources with
        // the item's text.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, itemShopImgUrl);
            com.ralrotix.mall.detail.DetailBindingAdapters.setHtmlText(this.babyDesText, this.babyDesText.getResources().getString(R.string.baby_des), itemBabyDes);
            com.ralrotix.mall.detail.DetailBindingAdapters.setHtmlText(this.postServiceText, this.postServiceText.getResources().getString(R.string.post_service), itemExpressServer);
            com.ralrotix.mall.detail.DetailBindingAdapters.setHtmlText(this.buyerServiceText, this.buyerServiceText.getResources().getString(R.string.buyer_service), itemBuyerServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, itemShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
