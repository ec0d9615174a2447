/*
 * Gson-mapped holder for one page of a product feed response. It holds paging counters, two lists
 * of layout modules, a list of product items and a list of bottom guide beans. ModulesBean carries
 * only a type, an undecoded draw_data string and a position, so the code that renders the page
 * must interpret them. ProductItem maps server keys onto renamed fields through @SerializedName
 * and nests its own Coupon. Nothing here computes or checks values: each getter returns its stored
 * field and each setter overwrites it, so list getters return null when the JSON lacked that
 * array.
 */
package com.ralrotix.bussiness.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotix.base.bean.PreSaleInfoBean;
import com.ralrotix.base.bean.SdhBaseBean;

import java.util.List;

public class ProductBean
{

    /**
     * Text fields of the response are stored exactly as received and are null when the key is
     * absent.
     */
    private String environment;
    private String activity_url;
    /**
     * Paging counters stay 0 when missing. This class does not relate next_page to current_page,
     * so any end-of-list test is left to the caller.
     */
    private int total_count;
    private int size;
    private int current_page;
    private int next_page;
    /**
     * modules and inject_modules share the ModulesBean type but read separate JSON arrays, and
     * either may be null on its own.
     */
    private List<ModulesBean> modules;
    private List<ModulesBean> inject_modules;
    /**
     * ProductItem here resolves to the nested ProductBean.ProductItem. That nested class shadows
     * the package's top-level ProductItem, which HotListRecItem and LevelProductItem extend.
     */
    private List<ProductItem> products;
    /**
     * A missing key leaves this false.
     */
    private boolean is_open_activity;

    public String getEnvironment() {
        return environment;
    }

    public void setIs_open_activity(boolean is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public boolean isIs_open_activity() {
        return is_open_activity;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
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

    public List<ModulesBean> getModules() {
        return modules;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    public List<ModulesBean> getInject_modules() {
        return inject_modules;
    }

    public void setInject_modules(List<ModulesBean> inject_modules) {
        this.inject_modules = inject_modules;
    }

    /**
     * Returns the stored list reference, not a copy, so changes a caller makes to it show up in
     * this bean.
     */
    public List<ProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }


    public List<SdhBaseBean> getBottomGuides() {
        return bottomGuides;
    }

    public void setBottomGuides(List<SdhBaseBean> bottomGuides) {
        this.bottomGuides = bottomGuides;
    }

    /**
     * Reads the bottom_guide_supernatant key. Declaring it after its accessors makes no difference
     * to Java or Gson.
     */
    @SerializedName("bottom_guide_supernatant")
    private List<SdhBaseBean> bottomGuides;


    /**
     * Static so Gson can instantiate it without a ProductBean.
     */
    public static class ModulesBean {

        private int type;
        /**
         * Raw string kept as sent; nothing in this class parses it.
         */
        private String draw_data;
        /**
         * Defaults to 0 when missing, which cannot be told apart from a real position 0.
         */
        private int position;

        public int getType() {
            return type;
        }

        public String getDraw_data() {
            return draw_data;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setDraw_data(String draw_data) {
            this.draw_data = draw_data;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }





    /**
     * One product in the feed, made static so Gson can build it on its own.
     */
    public static class ProductItem {

        /**
         * Coupon details from the coupon key. It has the same field set as ProductAction's
         * CouponBean, and every key matches its field name.
         */
        public class Coupon {
            private String url;
            private String value;
            private String time_show;
            private int total;
            private int remain;
            private String end;
            private String info;
            private String start;

            public String getUrl() {
                return url;
            }

            public String getValue() {
                return value;
            }

            public String getTime_show() {
                return time_show;
            }

            public int getTotal() {
                return total;
            }

            public int getRemain() {
                return remain;
            }

            public String getEnd() {
                return end;
            }

            public String getInfo() {
                return info;
            }

            public String getStart() {
                return start;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setTime_show(String time_show) {
                this.time_show = time_show;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setStart(String start) {
                this.start = start;
            }
        }


        /**
         * Unannotated, so it reads the rebate_type key.
         */
        private int rebate_type;

        public int getRebate_type() {
            return rebate_type;
        }

        public void setRebate_type(int rebate_type) {
            this.rebate_type = rebate_type;
        }


        /**
         * Annotated fields read the quoted key, not the Java field name. Renaming such a field
         * keeps parsing intact, but changing the annotation changes what is parsed.
         */
        @SerializedName("red_packet")
        private String redPacket;
        @SerializedName("day_sale")
        private int daySale;
        @SerializedName("theme_type")
        private int themeType;
        /**
         * Protected, so subclasses and code in this package can reach it without the getter; the
         * same holds for productLabel and cardType.
         */
        @SerializedName("button_content")
        protected String btnContent;
        @SerializedName("buy_type")
        private int buyType;
        /**
         * inventory, url and status read keys equal to their names.
         */
        private int inventory;
        private String url;
        private int status;

        @SerializedName("description")
        private String productDes;
        @SerializedName("title")
        private String productTitle;
        @SerializedName("label")
        protected String productLabel;
        //是否自营图标
        @SerializedName("self_run")
        private int selfRunType;
        @SerializedName("discount_price_label")
        private String shopDesc;
        @SerializedName("shop_logo")
        private String shopLogo;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("image_label")
        private String imgLeftUrl;
        @SerializedName("picture_url")
        private String productImg;
        /**
         * The platform key is read into a String here, so a numeric JSON value arrives as its
         * digits in text. ProductAction's DataBean keeps platform as an int instead.
         */
        @SerializedName("platform")
        private String productFrom;
        /**
         * Final and pre-discount prices stay strings; parse them before comparing or computing.
         */
        @SerializedName("final_price")
        private String productPrice;
        @SerializedName("discount_price")
        private String productBeforePrice;
        @SerializedName("final_price_label")
        private String koiFishDesc;
        //优惠券数据
        @SerializedName("coupon")
        private Coupon productTicket;
        //购买量
        @SerializedName("month_sales")
        private String productSales;
        //免邮
        @SerializedName("free_shipment")
        private boolean showPostLabel;
        private long item_id;
        /**
         * 跳转action
         */
        private String action;
        /**
         * Start and end of the activity window come from activity_start and activity_deadline.
         * Unlike ProductAction's DataBean, the end time here has its own setter.
         */
        @SerializedName("activity_start")
        private long oneBuyStartTime;
        /**
         * Unannotated, so it reads the title_image_label key.
         */
        private String title_image_label;
        @SerializedName("activity_deadline")
        private long oneBuyEndTime;
        private int type;
        private int is_zero_purchase;
        /**
         * Fed by card_type and left at 0 when the key is absent.
         */
        @SerializedName("card_type")
        protected int cardType;
        private int platform_id;
        /**
         * Pre-sale details from the shared base bean; null when the key is absent.
         */
        private PreSaleInfoBean pre_sale_info;

        public String getTitle_image_label() {
            return title_image_label;
        }

        public void setTitle_image_label(String title_image_label) {
            this.title_image_label = title_image_label;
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

        /**
         * Returns the theme_type value, which is 0 when the key is absent.
         */
        public int getThemeType() {

            return themeType;
        }

        public void setThemeType(int themeType) {
            this.themeType = themeType;
        }


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getIs_zero_purchase() {
            return is_zero_purchase;
        }

        public void setIs_zero_purchase(int is_zero_purchase) {
            this.is_zero_purchase = is_zero_purchase;
        }

        public PreSaleInfoBean getPre_sale_info() {
            return pre_sale_info;
        }

        public void setPre_sale_info(PreSaleInfoBean pre_sale_info) {
            this.pre_sale_info = pre_sale_info;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public int getDaySale() {
            return daySale;
        }

        public void setDaySale(int daySale) {
            this.daySale = daySale;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public String getProductDes() {
            return productDes;
        }

        public void setProductDes(String productDes) {
            this.productDes = productDes;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductLabel() {
            return productLabel;
        }

        public void setProductLabel(String productLabel) {
            this.productLabel = productLabel;
        }

        public int getSelfRunType() {
            return selfRunType;
        }

        public void setSelfRunType(int selfRunType) {
            this.selfRunType = selfRunType;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getImgLeftUrl() {
            return imgLeftUrl;
        }

        public void setImgLeftUrl(String imgLeftUrl) {
            this.imgLeftUrl = imgLeftUrl;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductFrom() {
            return productFrom;
        }

        public void setProductFrom(String productFrom) {
            this.productFrom = productFrom;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductBeforePrice() {
            return productBeforePrice;
        }

        public void setProductBeforePrice(String productBeforePrice) {
            this.productBeforePrice = productBeforePrice;
        }

        public String getKoiFishDesc() {
            return koiFishDesc;
        }

        public void setKoiFishDesc(String koiFishDesc) {
            this.koiFishDesc = koiFishDesc;
        }

        /**
         * Null when the feed item has no coupon; check before reading coupon fields.
         */
        public Coupon getProductTicket() {
            return productTicket;
        }

        public void setProductTicket(Coupon productTicket) {
            this.productTicket = productTicket;
        }

        public String getProductSales() {
            return productSales;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
        }

        /**
         * Reflects free_shipment and is false both when the key is false and when it is missing.
         */
        public boolean isShowPostLabel() {
            return showPostLabel;
        }

        public void setShowPostLabel(boolean showPostLabel) {
            this.showPostLabel = showPostLabel;
        }

        public long getItem_id() {
            return item_id;
        }

        public void setItem_id(long item_id) {
            this.item_id = item_id;
        }

        public void setOneBuyStartTime(long oneBuyStartTime) {
            this.oneBuyStartTime = oneBuyStartTime;
        }

        public long getOneBuyStartTime() {
            return oneBuyStartTime;
        }

        /**
         * Returns the activity_deadline value, which is set independently of the start time;
         * nothing checks that the end follows the start.
         */
        public long getOneBuyEndTime() {
            return oneBuyEndTime;
        }

        public void setOneBuyEndTime(long oneBuyEndTime) {
            this.oneBuyEndTime = oneBuyEndTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Returns the card_type value. Subclasses can also change the protected field directly,
         * bypassing setCardType().
         */
        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }



    }
}
