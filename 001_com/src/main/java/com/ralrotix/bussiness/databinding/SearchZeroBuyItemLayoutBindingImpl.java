/*
 * Binds one SearchZeroBuyItem onto the zero-buy search card: product image, title, sale price and
 * before-price, sales count, coupon ticket and the two rebate lines. It follows the same dirty-bit
 * cycle as the vertical mall card binding. setItem or invalidateAll mark bits under the binding's
 * lock and request a rebind, and executeBindings takes and clears them, reads the item once and
 * writes every view. There is no zero-purchase or self-sale switching here. A root-card click
 * passes the current item to its ProductItemClick.
 */
package com.ralrotix.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.SearchZeroBuyItem;
import com.ralrotix.bussiness.binding.ProductBindingAdapters;
import com.ralrotix.bussiness.listener.ProductItemClick;

public class SearchZeroBuyItemLayoutBindingImpl extends SearchZeroBuyItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views with ids but no bound value take slots 11 to 14, so mapBindings is asked for 15
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.rl_title, 11);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.root_quan_money, 12);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.textView2, 13);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.search_zero_yuan, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidate, which also attaches the click
     * listener. Starting at -1 keeps everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchZeroBuyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchZeroBuyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed widget class, so the layout must supply those classes at
        // those slots.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ralrotix.mall.widget.DelTextView) bindings[9]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[8]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard.setTag(null);
        this.salesText.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productImage.setTag(null);
        this.rebateLayout.setTag(null);
        this.beforePriceText.setTag(null);
        this.salePriceText.setTag(null);
        this.ticketText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x2. It attaches the click listener and binds null values
        // if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing it, since 0x2 already covers any pending item
                // change.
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
        // Only productItem is accepted, and a value of any other type makes the cast throw
        // ClassCastException.
        if (com.ralrotix.bussiness.BR.productItem == variableId) {
            setItem((com.ralrotix.bussiness.bean.SearchZeroBuyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.bussiness.bean.SearchZeroBuyItem Item) {
        // The field is written outside the lock. The 0x1 bit set under the lock is what makes the
        // next pass read it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrotix.bussiness.BR.productItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so updates made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchZeroBuyItem Item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String productTitle;
        String backLiDes;
        int redPacketVisibility;
        String productSales;
        int couponVisibility;
        int backLiVisibility;
        String productTicket;
        String redPacket;
        String productPrice;
        String beforePriceLabel;
        String productImg;

        if (itemDirtyFlags != 0L) {
            // Both rebate checks run before the null check, so they receive a null item when none
            // is set.
            boolean showBackLi = ProductJumpUtils.hasValidRebateType(Item);
            boolean showRedPacket = ProductJumpUtils.isItemRebateOneOrThree(Item);
            if (itemDirtyFlags != 0L) {
                // The 0x4 to 0x80 bits only record which branches were taken; nothing later in
                // this method reads them.
                dirtyFlags |= showBackLi ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showRedPacket ? 0x8L : 0x4L;
            }
            String productBeforePrice;
            Coupon coupon;
            if (Item != null) {
                productSales = Item.getProductSales();
                productBeforePrice = Item.getProductBeforePrice();
                productTitle = Item.getProductTitle();
                backLiDes = Item.getBackLiDes();
                productImg = Item.getProductImg();
                productTicket = Item.getProductTicket();
                redPacket = Item.getRedPacket();
                productPrice = Item.getProductPrice();
                coupon = Item.getCoupon();
            } else {
                coupon = null;
                productSales = null;
                productBeforePrice = null;
                productTitle = null;
                backLiDes = null;
                productImg = null;
                productTicket = null;
                redPacket = null;
                productPrice = null;
            }
            backLiVisibility = showBackLi ? View.VISIBLE : View.GONE;
            redPacketVisibility = showRedPacket ? View.VISIBLE : View.GONE;
            // Builds the before-price label as the R.string.yuan text followed directly by
            // productBeforePrice. For example, a before-price of "59" gives that text then "59".
            beforePriceLabel = this.beforePriceText.getResources().getString(R.string.yuan) + productBeforePrice;
            // rebateLayout is shown only when the coupon and its info are both non-null.
            // ticketText shows productTicket either way.
            boolean noCoupon = (coupon != null ? coupon.getInfo() : null) == null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noCoupon ? 0x20L : 0x10L;
            }
            couponVisibility = noCoupon ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders only: without an item bit, the write block below is skipped.
            couponVisibility = 0;
            productImg = null;
            redPacket = null;
            beforePriceLabel = null;
            productPrice = null;
            backLiVisibility = 0;
            productSales = null;
            productTicket = null;
            redPacketVisibility = 0;
            productTitle = null;
            backLiDes = null;
        }
        // Only a full invalidate attaches the listener. The callback reads mItem at click time, so
        // setItem does not need to reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // salesText always shows productSales; this card has no zero-buy or normal sales
            // toggle.
            TextViewBindingAdapter.setText(this.salesText, productSales);
            ImageBindingAdapter.setCompressUrl(this.productImage, productImg);
            this.mboundView5.setVisibility(backLiVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, backLiDes);
            TextViewBindingAdapter.setText(this.mboundView7, redPacket);
            this.mboundView7.setVisibility(redPacketVisibility);
            // The coupon visibility computed above drives rebateLayout.
            this.rebateLayout.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.beforePriceText, beforePriceLabel);
            TextViewBindingAdapter.setText(this.salePriceText, productPrice);
            TextViewBindingAdapter.setText(this.ticketText, productTicket);
            // The title goes through bindSearchZeroTitle, which receives only the title text.
            ProductBindingAdapters.bindSearchZeroTitle(this.titleText, productTitle);
        }
    }

    /**
     * Handles root card clicks using mItem as it is when clicked. It does nothing if the item or
     * its ProductItemClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        ProductItem Item = mItem;
        if (Item != null) {
            ProductItemClick itemProductItemClick = Item.getProductItemClick();
            if (itemProductItemClick != null) {
                itemProductItemClick.onProductItemClick(Item);
            }
        }
    }
}
