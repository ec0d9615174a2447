/*
 * Fills one flash sale entry from a SelectFlashSaleInnerItem: the image, title and sale price, a
 * price prefixed with the yuan string, and two views whose visibility flips on isSaleFinish.
 * Setters and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, derives all display values from the item and writes them to the
 * views. A click anywhere on the root passes the item to its listener through the single callback.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class FragmentSelectFlashsaleListItemBindingImpl extends FragmentSelectFlashsaleListItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the one view located by id instead of by binding tag, and it fills slot 7 of the
        // eight-slot array.
        sViewsWithIds.put(R.id.flash_sale_yuan_item, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentSelectFlashsaleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFlashsaleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout, not the field order: the image is slot 1, the title
        // 4, the sale price 5 and the disPrice view 6.
        super(bindingComponent, root, 0
            , (com.ralrotix.mall.widget.DelTextView) bindings[6]
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The views from slots 1, 4, 5 and 6 have their binding tags cleared; slot 7 came from the
        // id table.
        this.disPrice.setTag(null);
        this.image.setTag(null);
        this.salePrice.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation: 0x2 satisfies both the 0x2 listener check and the 0x3 value
                // check.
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
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item, so the root's click listener stays as it was attached by the
            // last full pass.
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
            // The bits are taken and zeroed together, so bits set by a concurrent setter lead to a
            // new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisPrice = null;
        com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem item = mItem;
        java.lang.String itemSalePrice = null;
        boolean itemIsSaleFinish = false;
        java.lang.String stringValueOfDisPrice = null;
        java.lang.String itemTitle = null;
        int integerIdSaleFinishBadgeViewVISIBLEViewGONE = 0;
        int integerIdSaleFinishTextViewVISIBLEViewGONE = 0;
        java.lang.String itemSaleTotal = null;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and isSaleFinish false, so the sale total
                // view shows and the badge stays gone.
                if (item != null) {
                    // read item.disPrice
                    itemDisPrice = item.getDisPrice();
                    // read item.salePrice
                    itemSalePrice = item.getSalePrice();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.saleTotal
                    itemSaleTotal = item.getSaleTotal();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.isSaleFinish()
                    itemIsSaleFinish = item.isSaleFinish();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSaleFinish) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read @string/yuan
            stringValueOfDisPrice = this.disPrice.getResources().getString(R.string.yuan);


            // Java string concatenation turns a null price into the text null, so it is appended
            // after the yuan string as is.
            stringValueOfDisPrice = stringValueOfDisPrice + itemDisPrice;
            // the badge shows only once the sale is finished, the sale total only before
            integerIdSaleFinishBadgeViewVISIBLEViewGONE = itemIsSaleFinish ? View.VISIBLE : View.GONE;
            integerIdSaleFinishTextViewVISIBLEViewGONE = itemIsSaleFinish ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after a full invalidation: the 0x1 that setItem sets gives 0x1 & 0x2 = 0.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disPrice, stringValueOfDisPrice);
            // loadImage gets the raw URL, which is null when there is no item.
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.image, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, itemSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            this.mboundView2.setVisibility(integerIdSaleFinishBadgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSaleTotal);
            this.mboundView3.setVisibility(integerIdSaleFinishTextViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy keeps the checks and the call on one object; a null item or a null
        // listener makes the click do nothing.
        final com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem item = mItem;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemListener = item.getListener();

            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {




                itemListener.onItemClick(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
