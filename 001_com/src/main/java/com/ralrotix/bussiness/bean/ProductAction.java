/*
 * Plain holders that Gson fills from a launch-action JSON object. It holds a launch string plus
 * parameters, and the parameters' data object carries one product's prices, shop, coupon, timing
 * and tracking fields. The classes relate only by nesting: ProductAction owns LaunchParamsBean,
 * which owns DataBean, which owns CouponBean. Each level is reached through its getter, which
 * returns null when the JSON lacked that object. All nested classes are static, so Gson can build
 * them without an enclosing instance. No method validates or converts anything; every getter
 * returns a stored field and every setter overwrites one.
 */
package com.ralrotix.bussiness.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotix.base.bean.PreSaleInfoBean;

public class ProductAction {

    /**
     * Launch identifier kept as raw text and not interpreted here. Whatever dispatches on it must
     * handle null when the key is absent.
     */
    private String launch;
    /**
     * Parameters for the launch; null when the JSON has no launchParams object, so check it before
     * calling getData().
     */
    private LaunchParamsBean launchParams;

    public String getLaunch() {
        return launch;
    }

    public LaunchParamsBean getLaunchParams() {
        return launchParams;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public void setLaunchParams(LaunchParamsBean launchParams) {
        this.launchParams = launchParams;
    }

    public static class LaunchParamsBean {

        private DataBean data;
        private String advertId;
        /**
         * Declared as Object, so Gson keeps whatever JSON shape arrives: a string stays a String,
         * a number becomes a Double and an object becomes a map. Callers must check the type
         * before casting.
         */
        private Object html_url;
        private String jumpType;
        /**
         * Also an Object, for the same reason as html_url, and separate from DataBean's String
         * title.
         */
        private Object title;
        private String sdhUpperLevelPage;

        public DataBean getData() {
            return data;
        }

        public String getAdvertId() {
            return advertId;
        }

        /**
         * Returns the raw Object stored by Gson. A cast to String throws ClassCastException if the
         * JSON held a number or an object.
         */
        public Object getHtml_url() {
            return html_url;
        }

        public String getJumpType() {
            return jumpType;
        }

        public Object getTitle() {
            return title;
        }

        public String getSdhUpperLevelPage() {
            return sdhUpperLevelPage;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public void setHtml_url(Object html_url) {
            this.html_url = html_url;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
            this.sdhUpperLevelPage = sdhUpperLevelPage;
        }

        public static class DataBean {
            /**
             * Prices stay as the strings sent and nothing here parses them, so any arithmetic must
             * first handle null or non-numeric text.
             */
            private String final_price;
            private String url;
            /**
             * Filled from the generalization_param key, not from a key named link_pid.
             */
            @SerializedName("generalization_param")
            private String link_pid;
            private String title;
            /**
             * shopDesc and koiFishDesc read the discount_price_label and final_price_label keys;
             * neither field name matches its key.
             */
            @SerializedName("discount_price_label")
            private String shopDesc;
            @SerializedName("shop_logo")
            private String shopLogo;
            @SerializedName("final_price_label")
            private String koiFishDesc;
            /**
             * Primitive ints stay 0 when the key is missing, so 0 here cannot be told apart from
             * an explicit 0 in the JSON.
             */
            private int rebate_type;
            private String materialSourceUrl;
            /**
             * Start time comes from activity_start. Its end counterpart is activity_deadline
             * below, which is exposed under two getters.
             */
            @SerializedName("activity_start")
            private long oneBuyStartTime;
            /**
             * Unannotated, so it reads the activity_deadline key; both getActivity_deadline() and
             * getOneBuyEndTime() return it.
             */
            private long activity_deadline;
            private String pid;
            private String flRate;
            private String save_category_id;
            private String discount_price;
            /**
             * Nested coupon object; null when the key is missing or null.
             */
            private CouponBean coupon;
            private String category_id;
            private String platform_name;
            private int status;
            /**
             * buyType and daySale carry annotations, so they read buy_type and day_sale rather
             * than their own names.
             */
            @SerializedName("buy_type")
            private int buyType;
            private String suiteCode;
            private String environment;
            private int cover_calculate;
            private String red_packet;
            private String trace_info;
            @SerializedName("day_sale")
            private int daySale;
            private int price_type;
            private String platform_logo;
            private int is_all;
            private String couponActivityId;
            private String picture_url;
            private int parent;
            /**
             * Held as an int here, whereas ProductBean.ProductItem reads the platform key into a
             * String.
             */
            private int platform;
            private int type;
            private int self_run;
            private int is_zero_purchase;
            private int index;
            private int topic_id;
            private int catalogue_id;
            private String period;
            private String unionId;
            private int inventory;
            /**
             * Item id held as a long, so ids beyond int range still fit.
             */
            private long item_id;
            private String pageType;
            private String detail_month_sales;
            private String description;
            /**
             * Pre-sale details from the shared base bean; null when the key is absent.
             */
            private PreSaleInfoBean pre_sale_info;

            public String getFinal_price() {
                return final_price;
            }

            public String getUrl() {
                return url;
            }

            public String getLink_pid() {
                return link_pid;
            }

            public String getTitle() {
                return title;
            }

            public String getShopDesc() {
                return shopDesc;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getKoiFishDesc() {
                return koiFishDesc;
            }

            public int getRebate_type() {
                return rebate_type;
            }

            public String getMaterialSourceUrl() {
                return materialSourceUrl;
            }

            /**
             * Start of the activity window as read from activity_start. No unit conversion happens
             * here.
             */
            public long getOneBuyStartTime() {
                return oneBuyStartTime;
            }

            public long getActivity_deadline() {
                return activity_deadline;
            }

            /**
             * Alias of getActivity_deadline(): both read the same field, so there is no separate
             * end time to keep in sync, and setActivity_deadline() changes what this returns.
             */
            public long getOneBuyEndTime() {
                return activity_deadline;
            }

            public String getPid() {
                return pid;
            }

            public String getFlRate() {
                return flRate;
            }

            public String getSave_category_id() {
                return save_category_id;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            /**
             * May return null, so check it before reading coupon fields.
             */
            public CouponBean getCoupon() {
                return coupon;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getPlatform_name() {
                return platform_name;
            }

            public int getStatus() {
                return status;
            }

            public int getBuyType() {
                return buyType;
            }

            public String getSuiteCode() {
                return suiteCode;
            }

            public String getEnvironment() {
                return environment;
            }

            public int getCover_calculate() {
                return cover_calculate;
            }

            public String getRed_packet() {
                return red_packet;
            }

            public String getTrace_info() {
                return trace_info;
            }

            public int getDaySale() {
                return daySale;
            }

            public int getPrice_type() {
                return price_type;
            }

            public String getPlatform_logo() {
                return platform_logo;
            }

            public int getIs_all() {
                return is_all;
            }

            public String getCouponActivityId() {
                return couponActivityId;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public int getParent() {
                return parent;
            }

            public int getPlatform() {
                return platform;
            }

            public int getType() {
                return type;
            }

            public int getSelf_run() {
                return self_run;
            }

            public int getIs_zero_purchase() {
                return is_zero_purchase;
            }

            public int getIndex() {
                return index;
            }

            public int getTopic_id() {
                return topic_id;
            }

            public int getCatalogue_id() {
                return catalogue_id;
            }

            public String getPeriod() {
                return period;
            }

            public String getUnionId() {
                return unionId;
            }

            public int getInventory() {
                return inventory;
            }

            public long getItem_id() {
                return item_id;
            }

            public String getPageType() {
                return pageType;
            }

            public String getDetail_month_sales() {
                return detail_month_sales;
            }

            public String getDescription() {
                return description;
            }

            public PreSaleInfoBean getPre_sale_info() {
                return pre_sale_info;
            }

            public void setFinal_price(String final_price) {
                this.final_price = final_price;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setLink_pid(String link_pid) {
                this.link_pid = link_pid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setShopDesc(String shopDesc) {
                this.shopDesc = shopDesc;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public void setKoiFishDesc(String koiFishDesc) {
                this.koiFishDesc = koiFishDesc;
            }

            public void setRebate_type(int rebate_type) {
                this.rebate_type = rebate_type;
            }

            public void setMaterialSourceUrl(String materialSourceUrl) {
                this.materialSourceUrl = materialSourceUrl;
            }

            /**
             * Writes the field that activity_start feeds. This class has no setOneBuyEndTime, so
             * the end time is set through setActivity_deadline().
             */
            public void setOneBuyStartTime(long oneBuyStartTime) {
                this.oneBuyStartTime = oneBuyStartTime;
            }

            /**
             * Changes the value returned by both getActivity_deadline() and getOneBuyEndTime().
             */
            public void setActivity_deadline(long activity_deadline) {
                this.activity_deadline = activity_deadline;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setFlRate(String flRate) {
                this.flRate = flRate;
            }

            public void setSave_category_id(String save_category_id) {
                this.save_category_id = save_category_id;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public void setPlatform_name(String platform_name) {
                this.platform_name = platform_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }

            public void setSuiteCode(String suiteCode) {
                this.suiteCode = suiteCode;
            }

            public void setEnvironment(String environment) {
                this.environment = environment;
            }

            public void setCover_calculate(int cover_calculate) {
                this.cover_calculate = cover_calculate;
            }

            public void setRed_packet(String red_packet) {
                this.red_packet = red_packet;
            }

            public void setTrace_info(String trace_info) {
                this.trace_info = trace_info;
            }

            public void setDaySale(int daySale) {
                this.daySale = daySale;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }

            public void setPlatform_logo(String platform_logo) {
                this.platform_logo = platform_logo;
            }

            public void setIs_all(int is_all) {
                this.is_all = is_all;
            }

            public void setCouponActivityId(String couponActivityId) {
                this.couponActivityId = couponActivityId;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSelf_run(int self_run) {
                this.self_run = self_run;
            }

            public void setIs_zero_purchase(int is_zero_purchase) {
                this.is_zero_purchase = is_zero_purchase;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTopic_id(int topic_id) {
                this.topic_id = topic_id;
            }

            public void setCatalogue_id(int catalogue_id) {
                this.catalogue_id = catalogue_id;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public void setItem_id(long item_id) {
                this.item_id = item_id;
            }

            public void setPageType(String pageType) {
                this.pageType = pageType;
            }

            public void setDetail_month_sales(String detail_month_sales) {
                this.detail_month_sales = detail_month_sales;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPre_sale_info(PreSaleInfoBean pre_sale_info) {
                this.pre_sale_info = pre_sale_info;
            }

            /**
             * Coupon attached to the product. Every key matches its field name, and the field set
             * is the same as ProductBean.ProductItem.Coupon.
             */
            public static class CouponBean {

                private String url;
                /**
                 * value, start and end stay as strings; nothing here turns them into numbers or
                 * dates.
                 */
                private String value;
                private String time_show;
                /**
                 * total and remain are ints left at 0 when missing, so a missing remain reads the
                 * same as an explicit 0.
                 */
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

                /**
                 * Plain overwrite with no check against total, so remain can be set above total.
                 */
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
        }

    }
}
