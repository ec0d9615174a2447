/*
 * Binds one other-goods tile to an OtherGoodsItem: an image, a title, a price, and a before-price
 * prefixed by the yuan string, plus a click on the FrameLayout root. setOtherGoodsItem records the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags under
 * the lock and applies whatever the bits call for. The constructor's invalidateAll sets bit 0x2,
 * so the first pass attaches the root listener; clicks reach onItemClick, which forwards the item
 * to the listener the item carries.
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

public class ItemOtherGoodsBindingImpl extends ItemOtherGoodsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is matched by id alone, so all five slots hold bound views: slot 0 is the root,
        // slot 1 the image, and slots 2 to 4 the texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.ralrotix.base.widge.SdhFontTextView mboundView3;
    @NonNull
    private final com.ralrotix.mall.widget.DelTextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemOtherGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOtherGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralrotix.base.widge.SdhFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralrotix.mall.widget.DelTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2; because 0x2 is inside the 0x3 mask,
                // the next pass still applies the current item.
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
        // Only BR.item is handled, and other ids return false. Passing a non-null object that is
        // not an OtherGoodsItem fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setOtherGoodsItem((com.ralrotix.mall.detail.bean.OtherGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherGoodsItem(@Nullable com.ralrotix.mall.detail.bean.OtherGoodsItem OtherGoodsItem) {
        this.mOtherGoodsItem = OtherGoodsItem;
        synchronized(this) {
            // ORing keeps a 0x2 bit left from construction, so setting the item before the first
            // pass yields one pass with flags 0x3 that handles both the listener and the content.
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
            // Zeroing inside the lock means a setter racing with this pass sets bits that trigger
            // a later pass, rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String itemProductImg = null;
        java.lang.String stringValueOfProductBeforePrice = null;
        com.ralrotix.mall.detail.bean.OtherGoodsItem OtherGoodsItem = mOtherGoodsItem;
        java.lang.String itemProductTitle = null;
        java.lang.String itemProductPrice = null;
        java.lang.String stringValueOfProductBeforePriceJavaLangStringFloat = null;

        boolean OtherGoodsItemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            OtherGoodsItemJavaLangObjectNull = (OtherGoodsItem) != (null);
            if (OtherGoodsItemJavaLangObjectNull) {


                itemProductImg = OtherGoodsItem.getProductImg();
                stringValueOfProductBeforePrice = OtherGoodsItem.getProductBeforePrice();
                itemProductTitle = OtherGoodsItem.getProductTitle();
                itemProductPrice = OtherGoodsItem.getProductPrice();
            }
            // The getString call runs even for a null item, and concatenating a null before-price
            // gives the currency string followed by the text "null".
            stringValueOfProductBeforePriceJavaLangStringFloat = mboundView4.getResources().getString(R.string.yuan) + stringValueOfProductBeforePrice;
        }
        // Only passes with bit 0x2 reattach the listener. A later setter alone gives flags 0x1,
        // and 0x1 & 0x2 is zero, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // This block runs for flags 0x1, 0x2 or 0x3. With a null item, loadImage and the title and
        // price setters receive null, while the before-price view gets the prefixed string.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(mboundView1, itemProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, itemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, itemProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, stringValueOfProductBeforePriceJavaLangStringFloat);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // OtherGoodsItem.getListener()
        com.ralrotix.mall.detail.fragment.OneBuyNoDialog.OnItemClickListener OtherGoodsItemListener = null;
        // OtherGoodsItem.getListener() != null
        boolean OtherGoodsItemListenerJavaLangObjectNull = false;
        // OtherGoodsItem
        com.ralrotix.mall.detail.bean.OtherGoodsItem OtherGoodsItem = mOtherGoodsItem;
        // OtherGoodsItem != null
        boolean OtherGoodsItemJavaLangObjectNull = false;



        // The field is read at click time, so a click after setOtherGoodsItem(null), or on an item
        // whose getListener returns null, does nothing.
        OtherGoodsItemJavaLangObjectNull = (OtherGoodsItem) != (null);
        if (OtherGoodsItemJavaLangObjectNull) {


            OtherGoodsItemListener = OtherGoodsItem.getListener();

            OtherGoodsItemListenerJavaLangObjectNull = (OtherGoodsItemListener) != (null);
            if (OtherGoodsItemListenerJavaLangObjectNull) {




                OtherGoodsItemListener.onItemClick(OtherGoodsItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherGoodsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
