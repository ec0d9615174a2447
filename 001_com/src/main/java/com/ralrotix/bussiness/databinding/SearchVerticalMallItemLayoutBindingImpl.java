/*
 * Binds one SearchResultProductItem onto a search-result card, copying its texts and image URLs
 * into the views and deriving which optional views are visible. A dirty-flag bitmask, guarded by
 * synchronizing on the binding, records pending work. setItem and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the mask, reads the item once,
 * works out every visibility and writes all views in one pass. A click on the root card goes
 * through one callback, which looks up the current item's ProductItemClick only when the click
 * happens.
 */
package com.ralrotix.bussiness.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.SearchResultProductItem;
import com.ralrotix.bussiness.binding.ProductBindingAdapters;
import com.ralrotix.bussiness.listener.ProductItemClick;

public class SearchVerticalMallItemLayoutBindingImpl extends SearchVerticalMallItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound value to their slots in the bindings array. These
     * fill slots 20 to 24, which is why mapBindings is asked for 25 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.rl_title, 20);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.textView2, 21);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.origin_yuan, 22);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.disc_shop_logo, 23);
        sViewsWithIds.put(com.ralrotix.bussiness.R.id.disc_yuan, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible exactly when the item is a zero-purchase item, in step with zeroBuySalesText.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Loaded from imgLeftUrl through ImageBindingAdapter.setUrlGone.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows the rebate-type check on the item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Single listener for the root card. Its id 1 is passed back as sourceId, which
     * _internalCallbackOnClick ignores.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidate, which is the only case that attaches
     * the click listener. Starting at -1 leaves every bit pending until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchVerticalMallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SearchVerticalMallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the count of observable local fields; none are tracked. Each slot is
        // cast to a fixed widget class, so the layout must supply exactly those classes at those
        // slots, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard.setTag(null);
        this.koiFishDescText.setTag(null);
        this.salesText.setTag(null);
        this.priceText.setTag(null);
        this.shopNameText.setTag(null);
        this.zeroBuySalesText.setTag(null);
        this.productImage.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.beforePriceText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.shopDescText.setTag(null);
        this.couponLayout.setTag(null);
        this.nonSelfSaleLayout.setTag(null);
        this.couponText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
        // Queues the first bind with bit 0x2. Because 0x2 falls inside the 0x3 item mask, this
        // pass also writes the item values, and they are all null if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. A pending 0x1 bit is dropped, but the full rebind it triggers
        // covers that change anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productItem variable id is handled, and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (com.ralrotix.bussiness.BR.productItem == variableId) {
            setItem((com.ralrotix.bussiness.bean.SearchResultProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.bussiness.bean.SearchResultProductItem Item) {
        // The field is written outside the lock. The bit set under the lock is what makes the next
        // executeBindings pick up the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrotix.bussiness.BR.productItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setItem that arrives mid-bind therefore sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultProductItem Item = mItem;
        // Either item bit means every item-derived value must be recomputed. With neither bit set,
        // nothing below reads the item or writes the item views.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String shopName;
        boolean zeroPurchase;
        int productDesVisibility;
        int redPacketVisibility;
        int backLiVisibility;
        int couponVisibility;
        String productSales;
        String redPacket;
        String titleImageLabel;
        int nonSelfSaleVisibility;
        String imgLeftUrl;
        String koiFishDesc;
        String shopLogo;
        String productDes;
        String shopDesc;
        String productBeforePrice;
        boolean selfSale;
        String productTitle;
        String backLiDes;
        String productImg;
        String productTicket;
        String productPrice;
        int salesVisibility;
        int zeroBuyVisibility;

        if (itemDirtyFlags != 0L) {
            Coupon coupon;
            int isZeroPurchase;
            // A null item binds as empty: all strings are null and the item counts as neither
            // zero-purchase nor self-sale. The card then shows nonSelfSaleLayout and salesText,
            // and hides the coupon layout.
            if (Item != null) {
                productSales = Item.getProductSales();
                shopName = Item.getShopName();
                redPacket = Item.getRedPacket();
                titleImageLabel = Item.getTitle_image_label();
                coupon = Item.getCoupon();
                imgLeftUrl = Item.getImgLeftUrl();
                koiFishDesc = Item.getKoiFishDesc();
                shopLogo = Item.getShopLogo();
                isZeroPurchase = Item.getIs_zero_purchase();
                productDes = Item.getProductDes();
                shopDesc = Item.getShopDesc();
                productBeforePrice = Item.getProductBeforePrice();
                selfSale = Item.isSelfSale();
                productTitle = Item.getProductTitle();
                backLiDes = Item.getBackLiDes();
                productImg = Item.getProductImg();
                productTicket = Item.getProductTicket();
                productPrice = Item.getProductPrice();
            } else {
                productSales = null;
                shopName = null;
                redPacket = null;
                titleImageLabel = null;
                coupon = null;
                imgLeftUrl = null;
                koiFishDesc = null;
                shopLogo = null;
                productDes = null;
                shopDesc = null;
                productBeforePrice = null;
                productTitle = null;
                backLiDes = null;
                productImg = null;
                productTicket = null;
                productPrice = null;
                isZeroPurchase = 0;
                selfSale = false;
            }
            if (itemDirtyFlags != 0L) {
                // The bits set here and below, from 0x4 up to 0x800000, only record which branch
                // was taken. Of these, only 0x40 and 0x10000 are read later in this method.
                if (selfSale) {
                    dirtyFlags |= 0x20L | 0x2000L;
                } else {
                    dirtyFlags |= 0x10L | 0x1000L;
                }
            }
            // Both rebate checks are called with the item even when it is null.
            boolean showRedPacket = ProductJumpUtils.isItemRebateOneOrThree(Item);
            boolean showBackLi = ProductJumpUtils.hasValidRebateType(Item);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showRedPacket ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showBackLi ? 0x800000L : 0x400000L;
            }
            String couponInfo = null;
            if (coupon != null) {
                couponInfo = coupon.getInfo();
            }
            // Only the exact value 1 counts as zero-purchase; 0, 2 or any other value takes the
            // normal path.
            zeroPurchase = isZeroPurchase == 1;
            // A self-sale item shows the product description and hides nonSelfSaleLayout, and any
            // other item gets the reverse, so exactly one of the two is visible.
            productDesVisibility = selfSale ? View.VISIBLE : View.GONE;
            nonSelfSaleVisibility = selfSale ? View.GONE : View.VISIBLE;
            redPacketVisibility = showRedPacket ? View.VISIBLE : View.GONE;
            backLiVisibility = showBackLi ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (zeroPurchase) {
                    dirtyFlags |= 0x8L | 0x80L | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L | 0x10000L | 0x40000L;
                }
            }
            // The coupon layout is visible only when the coupon and its info are both non-null.
            // couponText shows productTicket, which does not affect that visibility.
            boolean noCoupon = couponInfo == null;
            zeroBuyVisibility = zeroPurchase ? View.VISIBLE : View.GONE;
            // salesText and zeroBuySalesText show the same productSales string, and exactly one of
            // them is visible.
            salesVisibility = zeroPurchase ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noCoupon ? 0x200000L : 0x100000L;
            }
            couponVisibility = noCoupon ? View.GONE : View.VISIBLE;
        } else {
            productSales = null;
            shopName = null;
            koiFishDesc = null;
            redPacket = null;
            titleImageLabel = null;
            imgLeftUrl = null;
            shopLogo = null;
            productDes = null;
            shopDesc = null;
            productBeforePrice = null;
            productTitle = null;
            backLiDes = null;
            productImg = null;
            productTicket = null;
            productPrice = null;
            backLiVisibility = 0;
            redPacketVisibility = 0;
            zeroPurchase = false;
            productDesVisibility = 0;
            couponVisibility = 0;
            nonSelfSaleVisibility = 0;
            selfSale = false;
            zeroBuyVisibility = 0;
            salesVisibility = 0;
        }
        // Bit 0x10000 is set only for items that are not zero-purchase, so only those are tested
        // for an empty shop name. For example, a normal item with shopName "" hides the name and
        // one with "Shop A" shows it, while a zero-purchase item hides it either way.
        boolean hideShopName = (dirtyFlags & 0x10000L) != 0L ? TextUtils.isEmpty(shopName) : false;
        boolean hideKoiFishDesc;
        // Same pattern through bit 0x40: only items that are not zero-purchase are tested for an
        // empty koiFishDesc.
        if ((dirtyFlags & 0x40L) != 0L) {
            hideKoiFishDesc = TextUtils.isEmpty(koiFishDesc);
        } else {
            hideKoiFishDesc = false;
        }
        long itemDirtyFlagsAfterRead = dirtyFlags & 0x3L;
        int koiFishDescVisibility;
        int shopNameVisibility;
        if (itemDirtyFlagsAfterRead != 0L) {
            // zero-purchase items never show the koi fish description or the shop name
            if (zeroPurchase) {
                hideKoiFishDesc = true;
            }
            if (zeroPurchase) {
                hideShopName = true;
            }
            if (itemDirtyFlagsAfterRead != 0L) {
                dirtyFlags |= hideKoiFishDesc ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hideShopName ? 0x200L : 0x100L;
            }
            // GONE takes the view out of the layout rather than leaving an empty gap.
            koiFishDescVisibility = hideKoiFishDesc ? View.GONE : View.VISIBLE;
            shopNameVisibility = hideShopName ? View.GONE : View.VISIBLE;
        } else {
            koiFishDescVisibility = 0;
            shopNameVisibility = 0;
        }
        // Only a full invalidate attaches the listener; setItem never reattaches it. This is
        // enough because the callback reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.rootCard.setOnClickListener(mCallback1);
        }
        // Whenever either item bit is set, every item-derived view is written in this one pass, so
        // a null item passes null to every text and image adapter.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.koiFishDescText, koiFishDesc);
            this.koiFishDescText.setVisibility(koiFishDescVisibility);
            TextViewBindingAdapter.setText(this.salesText, productSales);
            this.salesText.setVisibility(salesVisibility);
            // The price goes through ProductBindingAdapters.bindDisPriceSize rather than a plain
            // setText.
            ProductBindingAdapters.bindDisPriceSize(this.priceText, productPrice);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
            this.shopNameText.setVisibility(shopNameVisibility);
            TextViewBindingAdapter.setText(this.zeroBuySalesText, productSales);
            this.zeroBuySalesText.setVisibility(zeroBuyVisibility);
            // The product image uses setCompressUrl, while the left badge and the shop logo use
            // setUrlGone.
            ImageBindingAdapter.setCompressUrl(this.productImage, productImg);
            TextViewBindingAdapter.setText(this.mboundView10, redPacket);
            this.mboundView10.setVisibility(redPacketVisibility);
            this.mboundView17.setVisibility(zeroBuyVisibility);
            ImageBindingAdapter.setUrlGone(this.mboundView2, imgLeftUrl);
            TextViewBindingAdapter.setText(this.mboundView4, productDes);
            this.mboundView4.setVisibility(productDesVisibility);
            this.mboundView8.setVisibility(backLiVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, backLiDes);
            TextViewBindingAdapter.setText(this.beforePriceText, productBeforePrice);
            ImageBindingAdapter.setUrlGone(this.shopLogoImage, shopLogo);
            TextViewBindingAdapter.setText(this.shopDescText, shopDesc);
            this.couponLayout.setVisibility(couponVisibility);
            this.nonSelfSaleLayout.setVisibility(nonSelfSaleVisibility);
            TextViewBindingAdapter.setText(this.couponText, productTicket);
            // The title binder receives selfSale and titleImageLabel along with the title text.
            ProductBindingAdapters.bindZeroTitle(this.productNameText, productTitle, selfSale, titleImageLabel);
        }
    }

    /**
     * Runs when the root card is clicked. It reads mItem at that moment and does nothing if the
     * item or its ProductItemClick is null.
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
