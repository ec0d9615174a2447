/*
 * Fills the product item views from a ProductViewListItem. setProduct stores the item, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll, which the constructor calls, overwrites the flags
 * with 0x2. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * derives the price text and sends label, icon, price and title through the binding adapters.
 * mDirtyFlags is the only state that the setters and the binding pass share.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoxProductItemLayoutBindingImpl extends BoxProductItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public BoxProductItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoxProductItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices do not follow the parameter order: icon is 1, badge 2, title 3 and
        // price 4, and they must match how mapBindings fills the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // After mapBindings has put each view into the array, that view's tag is reset to null.
        this.mRootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.iconView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass writes all four views even if
        // setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1; that is harmless because
                // executeBindings treats any bit within 0x3 the same way.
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
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast.
        if (2 == variableId) {
            setProduct((com.ralrotix.savemoney.home.bean.ProductViewListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ralrotix.savemoney.home.bean.ProductViewListItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are watched, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a setProduct call during the
            // pass sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productRealPrice = null;
        com.ralrotix.savemoney.home.bean.ProductViewListItem product = mProduct;
        java.lang.String priceRealPrice = null;
        int productLabel = 0;
        java.lang.String productIcon = null;
        java.lang.String priceText = null;
        java.lang.String productTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the locals keep null and 0, and the views are bound with
                // those defaults.
                if (product != null) {
                    // read product.realPrice
                    productRealPrice = product.getRealPrice();
                    // read product.label
                    productLabel = product.getLabel();
                    // read product.icon
                    productIcon = product.getIcon();
                    // read product.title
                    productTitle = product.getTitle();
                }


                // read com.ralrotix.base.utils.AmountUtils.changeF2Y(product.realPrice)
                priceRealPrice = com.ralrotix.base.utils.AmountUtils.changeF2Y(productRealPrice);


                // read ("\uffe5") + (com.ralrotix.base.utils.AmountUtils.changeF2Y(product.realPrice))
                priceText = ("\uffe5") + (priceRealPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setLocalLabel(this.badgeView, productLabel);
            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrl(this.iconView, productIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
