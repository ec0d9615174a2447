/*
 * Holds one page of product-search results as a plain data object: the matched products, paging
 * counters, tab definitions from SearchTopBean, a Style block, hot-word labels, injected modules
 * and a second product list. Every accessor only stores or returns its field, with no checks or
 * copying, so whatever a deserializer or caller sets is exactly what later readers see. When
 * filled by Gson, the nested ProductsBean reads many JSON keys into differently named fields
 * through @SerializedName, so the wire key, not the Java name, decides where a value lands. Keys
 * missing from the input leave numbers at 0, booleans false and references null, so callers should
 * null-check every list and nested object.
 */
package com.ralrotix.mall.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotix.base.bean.PreSaleInfoBean;
import com.ralrotix.base.bean.SdhModulesBean;

import java.util.List;

/**
 * 搜索商品Bean
 */
public class SearchResultBean {
    /**
     * Main result list; it is null rather than empty when the input has no products key, so
     * iterate only after a null check.
     */
    private List<ProductsBean> products;

    /**
     * Read under Gson's default naming from the key total_count; it is stored as sent and never
     * checked against the size of products.
     */
    private int total_count;

    private int size;

    /**
     * current_page and next_page are kept as independent ints; nothing here derives one from the
     * other, so paging logic must read both from the response.
     */
    private int current_page;

    private int next_page;

    /**
     * Tab entries for the results; each SearchTopBean carries its own conditions list.
     */
    private List<SearchTopBean> tabs;

    /**
     * Single Style object, null when the response omits it.
     */
    private Style style;

    private List<BaseLabelItem> hotWords;

    private String environment;

    private String action;

    /**
     * Modules of the base library's SdhModulesBean type, kept alongside the products without being
     * merged into them.
     */
    private List<SdhModulesBean> inject_modules;

    /**
     * Same element type as products, so the same item handling can be reused; the two lists are
     * filled separately and never combined here.
     */
    private List<ProductsBean> substitution_products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public List<SearchTopBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<SearchTopBean> tabs) {
        this.tabs = tabs;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public List<BaseLabelItem> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<BaseLabelItem> hotWords) {
        this.hotWords = hotWords;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<SdhModulesBean> getInject_modules() {
        return inject_modules;
    }

    public void setInject_modules(List<SdhModulesBean> inject_modules) {
        this.inject_modules = inject_modules;
    }

    public List<ProductsBean> getSubstitution_products() {
        return substitution_products;
    }

    public void setSubstitution_products(List<ProductsBean> substitution_products) {
        this.substitution_products = substitution_products;
    }

    /**
     * Style block with free-form content text and an int code; the code is stored as received and
     * its values are not checked.
     */
    public static class Style {
        private String content;
        /**
         * The JSON key password_type fills searchType, so renaming the Java field keeps parsing
         * intact, but changing this annotation changes which key is read.
         */
        @SerializedName("password_type")
        private int searchType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }
    }

    /**
     * 商品属性
     */
    public static class ProductsBean {
        /**
         * One search hit; field names often differ from their JSON keys, e.g. title fills
         * productTitle and picture_url fills productImg, and item_id is a long, so identifiers
         * beyond the int range are kept whole.
         */
        private long item_id;
        @SerializedName("title")
        private String productTitle;
        @SerializedName("picture_url")
        private String productImg;
        /**
         * discount_price fills productBeforePrice and final_price fills productPrice; both stay
         * Strings, so any comparison or arithmetic needs parsing first, and a missing key yields
         * null rather than zero.
         */
        @SerializedName("discount_price")
        private String productBeforePrice;
        @SerializedName("buy_type")
        private int buyType;
        @SerializedName("final_price")
        private String productPrice;
        /**
         * month_sales is kept as a String while day_sale below is an int, so the two sales figures
         * cannot be compared without conversion.
         */
        @SerializedName("month_sales")
        private String productSales;
        /**
         * Text filled from the key final_price_label.
         */
        @SerializedName("final_price_label")
        private String koiFishDesc;
        private String environment;
        private int is_zero_purchase;
        private int inventory;
        /**
         * platform fills productFrom as text, while platform_id is a separate int read under its
         * own key; the two are not reconciled here.
         */
        @SerializedName("platform")
        private String productFrom;
        private int platform_id;
        @SerializedName("self_run")
        private int selfRunType;
        /**
         * btnContent, cardType and productLabel are protected rather than private, so subclasses
         * and same-package code can reach them directly; Gson still honors their annotations.
         */
        @SerializedName("button_content")
        protected String btnContent;
        @SerializedName("card_type")
        protected int cardType;
        @SerializedName("theme_type")
        private int themeType;

        private String title_image_label;
        @SerializedName("label")
        protected String productLabel;

        /**
         * free_shipment fills this boolean; an absent key leaves it false.
         */
        @SerializedName("free_shipment")
        private boolean showPostLabel;

        /**
         * discount_price_label fills shopDesc, separate from the shopName read from shop_name.
         */
        @SerializedName("discount_price_label")
        private String shopDesc;
        private String action;
        @SerializedName("description")
        private String productDes;
        private int status;

        /**
         * Plain url string, distinct from the action field and from the url inside Coupon.
         */
        private String url;
        @SerializedName("day_sale")
        private int daySale;
        private int rebate_type;
        @SerializedName("red_packet")
        private String redPacket;
        /**
         * activity_start and activity_deadline are kept as raw longs; no unit conversion or
         * ordering check happens here, so a start later than the deadline is stored as is.
         */
        @SerializedName("activity_start")
        private long oneBuyStartTime;
        @SerializedName("activity_deadline")
        private long oneBuyEndTime;
        /**
         * Nested pre-sale details from the base library, null when absent.
         */
        private PreSaleInfoBean pre_sale_info;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("image_label")
        private String imgLeftUrl;
        /**
         * coupon_info fills a text summary, while the coupon key fills the structured Coupon
         * object below; either may be present without the other.
         */
        @SerializedName("coupon_info")
        private String productTicketInfo;

        /**
         * The key type fills taoBaoType as an int code stored without validation.
         */
        @SerializedName("type")
        private int taoBaoType;

        @SerializedName("coupon")
        private Coupon productTicket;

        public String getAction() {
            return action;
        }

        public String getBtnContent() {
            return btnContent;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBtnContent(String btnContent) {
            this.btnContent = btnContent;
        }

        public String getProductDes() {
            return productDes;
        }

        public void setProductDes(String productDes) {
            this.productDes = productDes;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getProductTicketInfo() {
            return productTicketInfo;
        }

        public void setProductTicketInfo(String productTicketInfo) {
            this.productTicketInfo = productTicketInfo;
        }

        public Coupon getProductTicket() {
            return productTicket;
        }

        public void setProductTicket(Coupon productTicket) {
            this.productTicket = productTicket;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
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

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductSales() {
            return productSales;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
        }

        public String getKoiFishDesc() {
            return koiFishDesc;
        }

        public void setKoiFishDesc(String koiFishDesc) {
            this.koiFishDesc = koiFishDesc;
        }

        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public int getIs_zero_purchase() {
            return is_zero_purchase;
        }

        public void setIs_zero_purchase(int is_zero_purchase) {
            this.is_zero_purchase = is_zero_purchase;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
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

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProductFrom() {
            return productFrom;
        }

        public void setProductFrom(String productFrom) {
            this.productFrom = productFrom;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public int getSelfRunType() {
            return selfRunType;
        }

        public void setSelfRunType(int selfRunType) {
            this.selfRunType = selfRunType;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int card_type) {
            this.cardType = card_type;
        }

        public int getThemeType() {
            return themeType;
        }

        public void setThemeType(int theme_type) {
            this.themeType = theme_type;
        }

        public int getTaoBaoType() {
            return taoBaoType;
        }

        public void setTaoBaoType(int taoBaoType) {
            this.taoBaoType = taoBaoType;
        }

        public long getItem_id() {
            return item_id;
        }

        public void setItem_id(long item_id) {
            this.item_id = item_id;
        }

        public int getDaySale() {
            return daySale;
        }

        public void setDaySale(int daySale) {
            this.daySale = daySale;
        }

        public int getRebate_type() {
            return rebate_type;
        }

        public void setRebate_type(int rebate_type) {
            this.rebate_type = rebate_type;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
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

        public PreSaleInfoBean getPre_sale_info() {
            return pre_sale_info;
        }

        public void setPre_sale_info(PreSaleInfoBean pre_sale_info) {
            this.pre_sale_info = pre_sale_info;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getTitle_image_label() {
            return title_image_label;
        }

        public void setTitle_image_label(String title_image_label) {
            this.title_image_label = title_image_label;
        }

        public String getImgLeftUrl() {
            return imgLeftUrl;
        }

        public void setImgLeftUrl(String imgLeftUrl) {
            this.imgLeftUrl = imgLeftUrl;
        }

        /**
         * Coupon details for a product; its fields are public and the accessors read and write the
         * very same fields, so direct assignment and setter calls are interchangeable.
         */
        public static class Coupon {
            /**
             * start and end are kept as Strings exactly as received, so comparing dates requires
             * parsing.
             */
            public String start;
            public String end;
            public String value;
            /**
             * total and remain are independent ints; nothing here keeps remain within 0 to total.
             */
            public int total;
            public int remain;
            public String url;
            public String info;
            /**
             * Under Gson's default naming this field and hasCoupon are read from keys named
             * exactly time_show and hasCoupon; a missing hasCoupon leaves false.
             */
            public String time_show;
            public boolean hasCoupon;

            public String getTime_show() {
                return time_show;
            }

            public void setTime_show(String time_show) {
                this.time_show = time_show;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

    }
}
