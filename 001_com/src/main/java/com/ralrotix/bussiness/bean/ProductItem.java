/*
 * Holds one product row for a mall list. Gson fills the @SerializedName fields from the server's
 * JSON keys, and the other fields are filled through setters. The item reports a layout id and a
 * data-binding variable id to MultiTypeAsyncAdapter, and subclasses override those two to show the
 * same data differently. Two setters derive what they store instead of copying their argument.
 * Both read rebate_type at call time, and the price setter also reads redPacket, so those fields
 * must be set first.
 */
package com.ralrotix.bussiness.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bean.PreSaleInfoBean;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.listener.ProductItemClick;

/**
 * 商品列表项
 */
public class ProductItem implements MultiTypeAsyncAdapter.IItem {
    /**
     * Readable both directly and through isMember(). It only reflects rebate_type as it was at the
     * last setMember call.
     */
    public boolean isMember;
    /**
     * Gson writes these annotated fields directly by reflection, without calling setters. A
     * final_price read from JSON is therefore kept exactly as sent, while setProductPrice(String)
     * converts it.
     */
    @SerializedName("picture_url")
    protected String productImg;
    //商品价格
    @SerializedName("final_price")
    protected String productPrice;
    @SerializedName("platform")
    protected String productFrom;
    //月销量
    @SerializedName("month_sales")
    protected String productSales;
    protected String productTicket;
    //优惠券信息
    @SerializedName("coupon_info")
    protected String productTicketInfo;
    //描述
    @SerializedName("description")
    protected String productDes;
    //标题
    @SerializedName("title")
    protected String productTitle;
    //是否包邮
    @SerializedName("free_shipment")
    protected boolean showPostLabel;
    //店铺名字
    protected String shopName;
    //店铺描述
    protected String shopDesc;
    //店铺图标
    protected String shopLogo;
    protected String productLabel;
    protected String url;
    //每天销量 库存
    private int daySale;
    private int inventory;
    //是否有0元购 1=有
    protected int is_zero_purchase;
    protected String koiFishDesc;
    protected boolean isSelfSale;
    //开始时间
    private long oneBuyStartTime;
    //结束时间
    private long oneBuyEndTime;
    //专题类型
    protected int themeType;
    protected int position;
    private int buyType;
    /**
     * Drives both derived values: setProductPrice passes it to ProductConvertUtils.getMemberPrice,
     * and setMember passes it to ProductJumpUtils.isRebateTwoOrThree. The rebate captions in
     * subclasses also branch on it, with 3 tested directly.
     */
    protected int rebate_type;
    /**
     * Carried with the item so the bound layout can reach a click handler; nothing in this class
     * calls it.
     */
    protected ProductItemClick productItemClick;
    protected int sourceType;
    protected int taoType;
    protected long item_id;
    protected int platform;
    /**
     * Passed together with rebate_type to getMemberPrice. Set it before setProductPrice(String),
     * or the conversion runs with whatever value the field holds at that moment, null by default.
     */
    protected String redPacket;
    protected String btnContent;
    /**
     * The discount_price JSON key lands here, stored as text like the other price fields.
     */
    @SerializedName("discount_price")
    protected String productBeforePrice;
    protected String action;
    @SerializedName("card_type")
    protected int cardType;
    /**
     * Coupon type comes from the mall search-result bean, so this row can hold the coupon object
     * from a search response as it is.
     */
    protected Coupon coupon;
    private int status;

    private boolean isSearchRecom;
    private String imgLeftUrl;
    private String title_image_label;

    protected PreSaleInfoBean preSaleInfoBean;

    public PreSaleInfoBean getPreSaleInfoBean() {
        return preSaleInfoBean;
    }

    public void setPreSaleInfoBean(PreSaleInfoBean preSaleInfoBean) {
        this.preSaleInfoBean = preSaleInfoBean;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public String getProductBeforePrice() {
        return productBeforePrice;
    }

    public void setProductBeforePrice(String productBeforePrice) {
        this.productBeforePrice = productBeforePrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * A no-argument constructor lets Gson build instances by reflection, and lets every subclass
     * call it implicitly.
     */
    public ProductItem() {

    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductPrice() {
        return productPrice;
    }

    /**
     * Treats every caller as an old user, so the stored price is always the converted one. For
     * example, calling setRebate_type, then setRedPacket, then setProductPrice converts with both
     * values. Calling setProductPrice first converts with rebate_type 0 and a null redPacket.
     */
    public void setProductPrice(String productPrice) {
        setProductPrice(productPrice, true);
    }

    /**
     * When isOldUser is true, the raw price is replaced by getMemberPrice's result, computed from
     * the current rebate_type and redPacket. When it is false, the argument is stored unchanged,
     * null included.
     */
    public void setProductPrice(String productPrice, boolean isOldUser) {
        if (isOldUser) {
            this.productPrice = ProductConvertUtils.getMemberPrice(rebate_type, productPrice, redPacket);
        } else {
            this.productPrice = productPrice;
        }
    }

    public String getProductFrom() {
        return productFrom;
    }

    public void setProductFrom(String productFrom) {
        this.productFrom = productFrom;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public String getProductTicket() {
        return productTicket;
    }

    public void setProductTicket(String productTicket) {
        this.productTicket = productTicket;
    }

    public String getProductTicketInfo() {
        return productTicketInfo;
    }

    public void setProductTicketInfo(String productTicketInfo) {
        this.productTicketInfo = productTicketInfo;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public boolean isShowPostLabel() {
        return showPostLabel;
    }

    public void setShowPostLabel(boolean showPostLabel) {
        this.showPostLabel = showPostLabel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelfSale() {
        return isSelfSale;
    }

    public void setSelfSale(boolean selfSale) {
        isSelfSale = selfSale;
    }

    public String getKoiFishDesc() {
        return koiFishDesc;
    }

    public void setKoiFishDesc(String koiFishDesc) {
        this.koiFishDesc = koiFishDesc;
    }

    public int getDaySale() {
        return daySale;
    }

    public void setDaySale(int daySale) {
        this.daySale = daySale;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public long getOneBuyStartTime() {
        return oneBuyStartTime;
    }

    public void setOneBuyStartTime(long oneBuyStartTime) {
        this.oneBuyStartTime = oneBuyStartTime;
    }

    public long getOneBuyEndTime() {
        return oneBuyEndTime;
    }

    public void setOneBuyEndTime(long oneBuyEndTime) {
        this.oneBuyEndTime = oneBuyEndTime;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public int getIs_zero_purchase() {
        return is_zero_purchase;
    }

    public void setIs_zero_purchase(int is_zero_purchase) {
        this.is_zero_purchase = is_zero_purchase;
    }

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getTaoType() {
        return taoType;
    }

    public void setTaoType(int taoType) {
        this.taoType = taoType;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public int getRebate_type() {
        return rebate_type;
    }

    public void setRebate_type(int rebate_type) {
        this.rebate_type = rebate_type;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isSearchRecom() {
        return isSearchRecom;
    }

    public void setSearchRecom(boolean searchRecom) {
        isSearchRecom = searchRecom;
    }

    public String getImgLeftUrl() {
        return imgLeftUrl;
    }

    public void setImgLeftUrl(String imgLeftUrl) {
        this.imgLeftUrl = imgLeftUrl;
    }

    public String getTitle_image_label() {
        return title_image_label;
    }

    public void setTitle_image_label(String title_image_label) {
        this.title_image_label = title_image_label;
    }

    public boolean isMember() {
        return isMember;
    }

    // the argument is ignored; membership is derived from rebate_type
    public void setMember(boolean member) {
        // Reads rebate_type at the moment of the call. A later setRebate_type leaves isMember
        // stale until setMember runs again.
        isMember = ProductJumpUtils.isRebateTwoOrThree(rebate_type);
    }

    /**
     * Returns a layout resource id as the item type given to MultiTypeAsyncAdapter. Each subclass
     * overrides this to pick its own row layout while keeping all the parent's fields.
     */
    @Override
    public int getType() {
        return R.layout.mall_item_layout;
    }

    /**
     * Returns the generated data-binding id under which the item is handed to its layout. The
     * vertical subclasses return BR.product instead, so their layouts bind a differently named
     * variable.
     */
    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
