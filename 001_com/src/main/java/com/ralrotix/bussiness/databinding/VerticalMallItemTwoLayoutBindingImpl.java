package com.ralrotix.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.BR;
import com.ralrotix.bussiness.R;

public class VerticalMallItemTwoLayoutBindingImpl extends VerticalMallItemTwoLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 5);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VerticalMallItemTwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerticalMallItemTwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.cardContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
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
        if (BR.product == variableId) {
            setProduct((com.ralrotix.bussiness.bean.VerticalTwoProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.ralrotix.bussiness.bean.VerticalTwoProductItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductImg = null;
        java.lang.String productProductTitle = null;
        java.lang.String productProductPrice = null;
        com.ralrotix.bussiness.bean.VerticalTwoProductItem product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.productImg
                    productProductImg = product.getProductImg();
                    // read product.productTitle
                    productProductTitle = product.getProductTitle();
                    // read product.productPrice
                    productProductPrice = product.getProductPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cardContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindLinerMargin(this.infoLayout, product);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindDisPriceSize(this.priceText, productProductPrice);
            com.ralrotix.base.widge.ImageBindingAdapter.setCompressUrl(this.productImage, productProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productProductTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.ralrotix.bussiness.bean.VerticalTwoProductItem product = mProduct;
        // product.productItemClick
        com.ralrotix.bussiness.listener.ProductItemClick productProductItemClick = null;

        if ((product) != (null)) {


            productProductItemClick = product.getProductItemClick();
            if ((productProductItemClick) != (null)) {


                productProductItemClick.onProductItemClick(product);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
