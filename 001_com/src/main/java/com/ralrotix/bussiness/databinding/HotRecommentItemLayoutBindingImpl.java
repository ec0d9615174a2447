/*
 * Pushes one ProductItem into the card's views and routes taps on the card back to the item's own
 * click handler. setProductItem or setVariable stores the item, sets dirty bit 0x1 and schedules a
 * rebind; the constructor's invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, pushes the item's fields into the views through binding adapters when either bit
 * is set, and attaches the click listener only when 0x2 is set. Clicks go through mCallback1 to
 * _internalCallbackOnClick, which reads whichever item is current at the moment of the tap.
 */
package com.ralrotix.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotRecommentItemLayoutBindingImpl extends HotRecommentItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public HotRecommentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, all seven views are found by their binding tags rather than by
        // id, filling indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotRecommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.joooonho.SelectableRoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to find each view; setRootTag then stores this
        // binding on the root, where DataBindingUtil.getBinding looks it up.
        this.cardView.setTag(null);
        this.imageLabel.setTag(null);
        this.textDes.setTag(null);
        this.productImage.setTag(null);
        this.textPosition.setTag(null);
        this.imageLeft.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
        // mCallback1, built just above with this as its listener and source id 1, must exist
        // before this call, because the 0x2 pass it triggers attaches it to cardView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale, which is the only case that re-attaches the
                // click listener; bit 0x1 alone rebinds just the item fields.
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
        // Only the productItem id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (com.ralrotix.bussiness.BR.productItem == variableId) {
            setProductItem((com.ralrotix.bussiness.bean.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.ralrotix.bussiness.bean.ProductItem ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so setting the item before the first
            // rebind still attaches the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrotix.bussiness.BR.productItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter called during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productItemPositionInt = 0;
        com.ralrotix.bussiness.bean.ProductItem productItem = mProductItem;
        java.lang.String imageImgLeftUrlInt = null;
        java.lang.String textDesProductItemProductDes = null;
        java.lang.String imageLabelProductItemProductLabel = null;
        java.lang.String productItemProductTitle = null;
        java.lang.String productImageProductItemProductImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default, so the adapters below receive
                // null strings and rank 0 on this pass.
                if (productItem != null) {
                    // read productItem.productImg
                    productImageProductItemProductImg = productItem.getProductImg();
                    // read productItem.productDes
                    textDesProductItemProductDes = productItem.getProductDes();
                    // read productItem.position
                    productItemPositionInt = productItem.getPosition();
                    // read productItem.productTitle
                    productItemProductTitle = productItem.getProductTitle();
                    // read productItem.imgLeftUrl
                    imageImgLeftUrlInt = productItem.getImgLeftUrl();
                    // read productItem.productLabel
                    imageLabelProductItemProductLabel = productItem.getProductLabel();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        // Example: after setProductItem alone dirtyFlags is 0x1, so these six adapter calls run
        // while the listener assignment above is skipped; on the first pass it is 0x3 and both
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralrotix.base.widge.ImageBindingAdapter.setUrlGone(this.imageLabel, imageLabelProductItemProductLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDes, textDesProductItemProductDes);
            com.ralrotix.base.widge.ImageBindingAdapter.setCompressUrl(this.productImage, productImageProductItemProductImg);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindHotRecRank(this.textPosition, productItemPositionInt);
            com.ralrotix.base.widge.ImageBindingAdapter.setUrlGone(this.imageLeft, imageImgLeftUrlInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, productItemProductTitle);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback; both the item and its
     * productItemClick are null-checked, so a tap with either missing does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // productItem != null
        boolean productItemJavaLangObjectNull = false;
        // productItem.productItemClick != null
        boolean productItemProductItemClickJavaLangObjectNull = false;
        // productItem.productItemClick
        com.ralrotix.bussiness.listener.ProductItemClick productItemProductItemClick = null;
        com.ralrotix.bussiness.bean.ProductItem productItem = mProductItem;

        productItemJavaLangObjectNull = (productItem) != (null);
        if (productItemJavaLangObjectNull) {

            productItemProductItemClick = productItem.getProductItemClick();

            productItemProductItemClickJavaLangObjectNull = (productItemProductItemClick) != (null);
            if (productItemProductItemClickJavaLangObjectNull) {

                productItemProductItemClick.onProductItemClick(productItem);
            }
        }
    }
}
