/*
 * Shows a SelectGrabGoodsInnerItem: the image URL goes to loadImage, the final price to
 * DataBindingAdapters.setAutoSizeText, and the discount price to the DelTextView after the yuan
 * string. There is no click callback, so bit 0x2 in mDirtyFlags only forces a full refresh,
 * alongside the item bit 0x1. setItem and invalidateAll mark bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class FragmentSelectGrabGoodsInnerLayoutBindingImpl extends FragmentSelectGrabGoodsInnerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the yuan label are located by id and fill slots 4 and 5 of the
        // six-slot array.
        sViewsWithIds.put(R.id.grad_goods_inner_rt, 4);
        sViewsWithIds.put(R.id.grad_goods_inner_yuan, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectGrabGoodsInnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGrabGoodsInnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the discount price, slot 1 the image and slot 2 the final price.
        super(bindingComponent, root, 0
            , (com.ralrotix.mall.widget.DelTextView) bindings[3]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tagged views have their binding tags cleared; the two views located by id are not
        // touched.
        this.discountPrice.setTag(null);
        this.image.setTag(null);
        this.finalPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the views show the item, or its null defaults, on the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 check in executeBindings, so a full invalidation refreshes
                // all three views.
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
        // Id 2 is the only variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.SelectGrabGoodsInnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.SelectGrabGoodsInnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Copying and clearing under one lock means a setter running during the pass leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFinal_price = null;
        com.ralrotix.savemoney.home.bean.SelectGrabGoodsInnerItem item = mItem;
        java.lang.String itemImg = null;
        java.lang.String stringValueOfDiscountPrice = null;
        java.lang.String itemDiscount_price = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the image and both prices null, and loadImage and
                // setAutoSizeText then receive null.
                if (item != null) {
                    // read item.final_price
                    itemFinal_price = item.getFinal_price();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.discount_price
                    itemDiscount_price = item.getDiscount_price();
                }


                // Java concatenation writes a null discount price as the text null after the yuan
                // string.
                stringValueOfDiscountPrice = this.discountPrice.getResources().getString(R.string.yuan)
                        +
                        itemDiscount_price
                        ;
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPrice, stringValueOfDiscountPrice);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.image, itemImg);
            com.ralrotix.savemoney.classification.adapter.DataBindingAdapters.setAutoSizeText(this.finalPrice, itemFinal_price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
