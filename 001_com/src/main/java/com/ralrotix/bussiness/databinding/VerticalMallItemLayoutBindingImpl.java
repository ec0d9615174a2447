/*
 * Fills the vertical mall item views from one VerticalProductItem and forwards taps on the card to
 * the product's click listener. setProduct and invalidateAll mark bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the object's lock and reads
 * every product field once into locals. From isSelfSale, is_zero_purchase, the two
 * ProductJumpUtils checks, the coupon info and the koi fish text it derives visibility values,
 * then writes text, images and visibility in one pass. The click listener is attached on a full
 * rebind and looks up mProduct at tap time, so replacing the product needs no new listener.
 */
package com.ralrotix.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.BR;
import com.ralrotix.bussiness.R;

public class VerticalMallItemLayoutBindingImpl extends VerticalMallItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 19 to 24 of the bindings
        // array. Slots 0 to 18 hold the views that are written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mall_top_lt, 19);
        sViewsWithIds.put(R.id.rl_title, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.origin_yuan, 22);
        sViewsWithIds.put(R.id.disc_shop_logo, 23);
        sViewsWithIds.put(R.id.disc_yuan, 24);
    }
    /**
     * Bit 0x1 means the product changed and bit 0x2 means a full rebind is due. Starting at all
     * ones keeps hasPendingBindings true until the constructor's invalidateAll sets the value to
     * 0x2. Higher bits are only ever set in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views bound from the product that the abstract class does not expose, kept here so
     * executeBindings can write to them.
     */
    @NonNull
    private final android.widget.TextView redPacketText;
    @NonNull
    private final android.widget.ImageView zeroPurchaseIcon;
    @NonNull
    private final android.widget.ImageView leftImage;
    @NonNull
    private final android.widget.TextView productDesText;
    @NonNull
    private final android.widget.LinearLayout shopInfoLayout;
    @NonNull
    private final android.widget.TextView backLiDesText;
    /**
     * One listener for the card, which routes taps to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public VerticalMallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used below;
        // mapBindings walks the tree under root to fill those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VerticalMallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is tracked. Each bindings slot is cast
        // to the type the abstract constructor expects; for example, slot 0 is the CardView root
        // and slot 1 is the product image.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (com.ralrotix.base.widge.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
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
        // Clears the tags that mapBindings used to locate each view. setRootTag then stores this
        // binding on the root, so a later bind of the same view can find it.
        this.cardContainer.setTag(null);
        this.couponText.setTag(null);
        this.salesText.setTag(null);
        this.priceText.setTag(null);
        this.salesLabel.setTag(null);
        this.productImage.setTag(null);
        this.redPacketText = (android.widget.TextView) bindings[10];
        this.redPacketText.setTag(null);
        this.zeroPurchaseIcon = (android.widget.ImageView) bindings[18];
        this.zeroPurchaseIcon.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[2];
        this.leftImage.setTag(null);
        this.productDesText = (android.widget.TextView) bindings[4];
        this.productDesText.setTag(null);
        this.shopInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.shopInfoLayout.setTag(null);
        this.backLiDesText = (android.widget.TextView) bindings[9];
        this.backLiDesText.setTag(null);
        this.beforePriceText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.shopDescText.setTag(null);
        this.couponLayout.setTag(null);
        this.selfSaleLayout.setTag(null);
        this.ticketText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once per binding; the id 1 comes back as sourceId when the card is tapped.
        clickCallback = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass with bit 0x2, which both fills the views and attaches the
        // click listener.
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
            setProduct((com.ralrotix.bussiness.bean.VerticalProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ralrotix.bussiness.bean.VerticalProductItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            mDirtyFlags = 0;
        }
        java.lang.String productTicket = null;
        java.lang.String redPacket = null;
        java.lang.String title_image_label = null;
        int isZeroPurchase = 0;
        boolean zeroPurchase = false;
        boolean shopInfoShow = false;
        boolean isItemRebateOneOrThree = false;
        java.lang.String imgLeftUrl = null;
        int shopInfoShowVisibility = 0;
        java.lang.String koiFishDesc = null;
        boolean koiFishHidden = false;
        java.lang.String mProductSales = null;
        java.lang.String shopLogo = null;
        int couponLayoutVisibility = 0;
        java.lang.String productDes = null;
        java.lang.String shopDesc = null;
        boolean productCouponInfoNull = false;
        java.lang.String productBeforePrice = null;
        java.lang.String productTitle = null;
        java.lang.String productPrice = null;
        boolean isSelfSale = false;
        // Reads mProduct once into a local so every value in this pass comes from the same
        // product, even if setProduct runs meanwhile.
        com.ralrotix.bussiness.bean.VerticalProductItem product = mProduct;
        java.lang.String backLiDes = null;
        int rebateVisibility = 0;
        int selfSaleVisibility = 0;
        int notSelfSaleVisibility = 0;
        int zeroPurchaseVisibility = 0;
        int notZeroPurchaseVisibility = 0;
        int koiFishVisibility = 0;
        java.lang.String productImg = null;
        com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon mProductCoupon = null;
        java.lang.String productCouponInfo = null;

        // Runs on a product change or a full rebind. With a null product every field read keeps
        // its default: strings null, numbers 0 and flags false. So the coupon layout becomes GONE,
        // salesText and selfSaleLayout stay VISIBLE, and the koi fish text is hidden because
        // koiFishDesc is empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.productSales
                    mProductSales = product.getProductSales();
                    // read product.redPacket
                    redPacket = product.getRedPacket();
                    // read product.title_image_label
                    title_image_label = product.getTitle_image_label();
                    // read product.coupon
                    mProductCoupon = product.getCoupon();
                    // read product.imgLeftUrl
                    imgLeftUrl = product.getImgLeftUrl();
                    // read product.koiFishDesc
                    koiFishDesc = product.getKoiFishDesc();
                    // read product.shopLogo
                    shopLogo = product.getShopLogo();
                    // read product.is_zero_purchase
                    isZeroPurchase = product.getIs_zero_purchase();
                    // read product.productDes
                    productDes = product.getProductDes();
                    // read product.shopDesc
                    shopDesc = product.getShopDesc();
                    // read product.productBeforePrice
                    productBeforePrice = product.getProductBeforePrice();
                    // read product.isSelfSale
                    isSelfSale = product.isSelfSale();
                    // read product.productTitle
                    productTitle = product.getProductTitle();
                    // read product.backLiDes
                    backLiDes = product.getBackLiDes();
                    // read product.productImg
                    productImg = product.getProductImg();
                    // read product.productTicket
                    productTicket = product.getProductTicket();
                    // read product.productPrice
                    productPrice = product.getProductPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelfSale) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read ProductJumpUtils.isItemRebateOneOrThree(product)
                isItemRebateOneOrThree = com.ralrotix.bussiness.ProductJumpUtils.isItemRebateOneOrThree(product);
                // read ProductJumpUtils.hasValidRebateType(product)
                shopInfoShow = com.ralrotix.bussiness.ProductJumpUtils.hasValidRebateType(product);
            // isItemRebateOneOrThree decides only whether the red packet text shows, while
            // hasValidRebateType decides whether the whole shop info row shows.
            if((dirtyFlags & 0x3L) != 0) {
                if(isItemRebateOneOrThree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shopInfoShow) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Without a coupon object the info string stays null. A coupon whose info is null
                // is handled the same way: in both cases the coupon layout is hidden.
                if (mProductCoupon != null) {
                    // read product.coupon.info
                    productCouponInfo = mProductCoupon.getInfo();
                }

                // read product.is_zero_purchase == 1
                zeroPurchase = isZeroPurchase == 1;
                // read isSelfSale ? View.VISIBLE : View.GONE
                selfSaleVisibility = ((isSelfSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelfSale ? View.GONE : View.VISIBLE
                notSelfSaleVisibility = ((isSelfSale) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isItemRebateOneOrThree ? View.VISIBLE : View.GONE
                rebateVisibility = ((isItemRebateOneOrThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shopInfoShow ? View.VISIBLE : View.GONE
                shopInfoShowVisibility = ((shopInfoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // zeroPurchase is true only when is_zero_purchase equals exactly 1, so a value such as
            // 2 counts as not zero purchase. When true, zeroPurchaseIcon and salesLabel show and
            // salesText hides; when false it is the reverse. Bit 0x40 set in the else branch marks
            // the not zero purchase case and is read just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(zeroPurchase) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read productCouponInfo == null
                productCouponInfoNull = productCouponInfo == null;
                // read zeroPurchase ? View.VISIBLE : View.GONE
                zeroPurchaseVisibility = ((zeroPurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read zeroPurchase ? View.GONE : View.VISIBLE
                notZeroPurchaseVisibility = ((zeroPurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(productCouponInfoNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read productCouponInfoNull ? View.GONE : View.VISIBLE
                couponLayoutVisibility = ((productCouponInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // the koi fish text is only checked for emptiness when the item is not a zero purchase
        koiFishHidden = ((dirtyFlags & 0x40L) != 0) ? android.text.TextUtils.isEmpty(koiFishDesc) : false;
        // A zero purchase forces the koi fish text hidden whatever its content; otherwise the
        // emptiness result above stands. For example, not zero purchase with empty koiFishDesc
        // gives GONE, with text it gives VISIBLE, and zero purchase always gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (zeroPurchase) {
                koiFishHidden = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(koiFishHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read koiFishHidden ? View.GONE : View.VISIBLE
                koiFishVisibility = ((koiFishHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Attached only on a full rebind, not on setProduct alone. The listener reads mProduct at
        // tap time, so it stays correct after the product changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardContainer.setOnClickListener(clickCallback);
        }

        // salesText and salesLabel both show productSales but take opposite visibility values, so
        // exactly one of them is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, koiFishDesc);
            this.couponText.setVisibility(koiFishVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, mProductSales);
            this.salesText.setVisibility(notZeroPurchaseVisibility);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindDisPriceSize(this.priceText, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesLabel, mProductSales);

            this.salesLabel.setVisibility(zeroPurchaseVisibility);
            com.ralrotix.base.widge.ImageBindingAdapter.setCompressUrl(this.productImage, productImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketText, redPacket);
            this.redPacketText.setVisibility(rebateVisibility);

            this.zeroPurchaseIcon.setVisibility(zeroPurchaseVisibility);
            com.ralrotix.base.widge.ImageBindingAdapter.setUrlGone(this.leftImage, imgLeftUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDesText, productDes);

            // productDesText shows only for self sale items, while selfSaleLayout shows only for
            // the others, both driven by the same isSelfSale value.
            this.productDesText.setVisibility(selfSaleVisibility);
            this.shopInfoLayout.setVisibility(shopInfoShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backLiDesText, backLiDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforePriceText, productBeforePrice);
            com.ralrotix.base.widge.ImageBindingAdapter.setUrlGone(this.shopLogoImage, shopLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDescText, shopDesc);
            this.couponLayout.setVisibility(couponLayoutVisibility);
            this.selfSaleLayout.setVisibility(notSelfSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketText, productTicket);
            // bindZeroTitle receives the self sale flag and the title label along with the title,
            // so those three values together decide how the title is shown.
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindZeroTitle(this.titleText, productTitle, isSelfSale, title_image_label);
        }
    }

    /**
     * Reads mProduct at tap time, typed as ProductItem, rather than using values from the last
     * pass. Nothing happens if the product or its ProductItemClick is null, and sourceId is not
     * consulted because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // product != null
        boolean productJavaLangObjectNull = false;

        com.ralrotix.bussiness.bean.ProductItem product = mProduct;
        // productProductClick != null
        boolean productProductClickJavaLangObjectNull = false;
        com.ralrotix.bussiness.listener.ProductItemClick productProductClick = null;

        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {

            productProductClick = product.getProductItemClick();

            productProductClickJavaLangObjectNull = (productProductClick) != (null);
            if (productProductClickJavaLangObjectNull) {

                productProductClick.onProductItemClick(product);
            }
        }
    }
}
