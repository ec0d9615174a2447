package com.ralrotix.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.R;

public class MallItemLayoutBindingImpl extends MallItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tags, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MallItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MallItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.imageBadge.setTag(null);
        this.imageProduct.setTag(null);
        this.textLabel.setTag(null);
        this.textOriginalPrice.setTag(null);
        this.textPrice.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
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
        if (com.ralrotix.bussiness.BR.productItem == variableId) {
            setProductItem((com.ralrotix.bussiness.bean.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductItem(@Nullable com.ralrotix.bussiness.bean.ProductItem ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrotix.bussiness.BR.productItem);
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
        java.lang.String productItemProductImg = null;
        java.lang.String productItemProductTitle = null;
        java.lang.String productItemProductDes = null;
        java.lang.String productItemProductPrice = null;
        java.lang.String productItemProductBeforePrice = null;
        java.lang.String productItemKoiFishDesc = null;
        com.ralrotix.bussiness.bean.ProductItem productItem = mProductItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (productItem != null) {
                    // read productItem.productImg
                    productItemProductImg = productItem.getProductImg();
                    // read productItem.productTitle
                    productItemProductTitle = productItem.getProductTitle();
                    // read productItem.productDes
                    productItemProductDes = productItem.getProductDes();
                    // read productItem.productPrice
                    productItemProductPrice = productItem.getProductPrice();
                    // read productItem.productBeforePrice
                    productItemProductBeforePrice = productItem.getProductBeforePrice();
                    // read productItem.koiFishDesc
                    productItemKoiFishDesc = productItem.getKoiFishDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindBottomImage(this.imageBadge, productItem);
            com.ralrotix.base.widge.ImageBindingAdapter.setCompressUrl(this.imageProduct, productItemProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, productItemKoiFishDesc);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindLabelType(this.textLabel, productItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOriginalPrice, productItemProductBeforePrice);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindDisPriceSize(this.textPrice, productItemProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, productItemProductDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, productItemProductTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productItem != null
        boolean productItemJavaLangObjectNull = false;
        // productItem.productItemClick
        com.ralrotix.bussiness.listener.ProductItemClick productItemProductItemClick = null;
        // productItem.productItemClick != null
        boolean productItemProductItemClickJavaLangObjectNull = false;
        // productItem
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
