/*
 * Binds one hot-product card to a HotProductItem. setItem stores the item, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock and pushes the item's image, title and prices into the views. The constructor calls
 * invalidateAll, which sets bit 0x2, so the first pass attaches the root click listener; clicks
 * reach onItemClick, which hands the item to the item's own listener. The setter and the binding
 * pass share mDirtyFlags, and both guard it by synchronizing on this.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.generated.callback.OnClickListener;

public class ItemHotProductViewBindingImpl extends ItemHotProductViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The hot_pro_yuan view has no binding expression, so it is registered by id into slot 5
        // of the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_pro_yuan, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHotProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slot 0 is the card root, slots 1 to 4 are the bound views,
        // and slot 5 is the id-only view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHotProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.mall.widget.DelTextView) bindings[4]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[5]
            );
        this.originalPriceText.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        this.salesText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is dropped; bit 0x2 alone
                // still passes the 0x3 mask in executeBindings, so the current item is applied in
                // full.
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
        // Only BR.item is accepted; any other id returns false. A non-null value that is not a
        // HotProductItem makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.bean.HotProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.bean.HotProductItem Item) {
        this.item = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so an item set before the first pass gives one pass
            // with flags 0x3 that attaches the listener and fills the views.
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
            // Flags are copied and zeroed inside the lock, so a setItem that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductImg = null;
        java.lang.String stringValueOfProductPrice = null;
        com.ralrotix.mall.bean.HotProductItem Item = item;
        java.lang.String itemProductBeforePrice = null;
        java.lang.String itemProductTitle = null;
        java.lang.String stringValueOfProductBeforePriceJavaLangStringFloat = null;

        boolean itemJavaLangObjectNull = false;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the texts and
        // image update; 0x1 & 0x2 is zero, so the click listener is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (Item) != (null);
            if (itemJavaLangObjectNull) {

                itemProductImg = Item.getProductImg();
                stringValueOfProductPrice = Item.getProductPrice();
                itemProductBeforePrice = Item.getProductBeforePrice();
                itemProductTitle = Item.getProductTitle();
            }
            // With a null item or a null before-price, Java string concatenation appends the text
            // "null" after the currency string.
            stringValueOfProductBeforePriceJavaLangStringFloat = originalPriceText.getResources().getString(R.string.yuan) + itemProductBeforePrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(originalPriceText, stringValueOfProductBeforePriceJavaLangStringFloat);
            ImageBindingAdapter.loadImage(productImage, itemProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, stringValueOfProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(salesText, itemProductTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only passes that carry bit 0x2 from invalidateAll reach this line, so the listener
            // is attached on those passes and not on plain item updates.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // item
        com.ralrotix.mall.bean.HotProductItem Item = item;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item.getListener()
        com.ralrotix.base.callback.OnBaseItemClickListener ItemListener = null;
        // Item.getListener() != null
        boolean ItemListenerJavaLangObjectNull = false;



        // The item is read at click time, so a click after setItem(null), or on an item whose
        // getListener returns null, does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            ItemListener = Item.getListener();

            ItemListenerJavaLangObjectNull = (ItemListener) != (null);
            if (ItemListenerJavaLangObjectNull) {




                ItemListener.onItemClick(Item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
