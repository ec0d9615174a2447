/*
 * Plain data holder for one tracked event: where it happened (page, module, position, function),
 * which content it concerns, timing values and a nested block of product details. It has no logic
 * beyond getters, setters and toString, and every field starts at the Java default of null or 0
 * until a setter runs.
 */
package com.ralrotix.database;

import java.util.List;

public class EventBean {
    private String ckModule;
    /**
     * createTime and browseTime are plain longs, so an unset value reads as 0 rather than null;
     * their unit is not fixed here.
     */
    private long createTime;
    private String eventId;
    /**
     * Null until setExtraProperties is called; toString then prints it as null.
     */
    private ExtraProperties extraProperties;
    private String functionId;
    private String logType;
    private String page;
    /**
     * The list is stored by reference, so later changes to the caller's list show through this
     * bean.
     */
    private List<String> paramExtra;
    private String position;
    private long browseTime;
    private String contentId;
    private int status;
    /**
     * The field name upDown_Count differs from its accessors getUpDownCount and setUpDownCount, so
     * anything that maps fields by name sees a different key than bean-style access does.
     */
    private int upDown_Count;

    /**
     * Product details attached to an event. Prices and sales are kept as strings, so no number
     * parsing or rounding happens here.
     */
    public static class ExtraProperties {
        private String couponAmount;
        private String fanliAmount;
        private String handPrice;
        private String monthSales;
        private String originalPrice;
        /**
         * An int, so an unset platform reads as 0 and cannot be told apart from a real 0.
         */
        private int platformId;
        private String productId;
        private String productTitle;

        public String getCouponAmount() {
            return this.couponAmount;
        }

        public String getFanliAmount() {
            return this.fanliAmount;
        }

        public String getHandPrice() {
            return this.handPrice;
        }

        public String getMonthSales() {
            return this.monthSales;
        }

        public String getOriginalPrice() {
            return this.originalPrice;
        }

        public int getPlatformId() {
            return this.platformId;
        }

        public String getProductId() {
            return this.productId;
        }

        public String getProductTitle() {
            return this.productTitle;
        }

        public void setCouponAmount(String str) {
            this.couponAmount = str;
        }

        public void setFanliAmount(String str) {
            this.fanliAmount = str;
        }

        public void setHandPrice(String str) {
            this.handPrice = str;
        }

        public void setMonthSales(String str) {
            this.monthSales = str;
        }

        public void setOriginalPrice(String str) {
            this.originalPrice = str;
        }

        public void setPlatformId(int i) {
            this.platformId = i;
        }

        public void setProductId(String str) {
            this.productId = str;
        }

        public void setProductTitle(String str) {
            this.productTitle = str;
        }

        /**
         * Labels use snake_case such as platform_id and are not the field names; string values are
         * wrapped in single quotes, so a null title prints as 'null'.
         */
        public String toString() {
            return "ExtraProperties{platform_id=" + this.platformId + ", product_title='" + this.productTitle + "', product_id='" + this.productId + "', original_price='" + this.originalPrice + "', hand_price='" + this.handPrice + "', coupon_amount='" + this.couponAmount + "', fanli_amount='" + this.fanliAmount + "', month_sales='" + this.monthSales + "'}";
        }
    }

    public long getBrowseTime() {
        return this.browseTime;
    }

    public String getCkModule() {
        return this.ckModule;
    }

    public String getContentId() {
        return this.contentId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getEventId() {
        return this.eventId;
    }

    public ExtraProperties getExtraProperties() {
        return this.extraProperties;
    }

    public String getFunctionId() {
        return this.functionId;
    }

    public String getLogType() {
        return this.logType;
    }

    public String getPage() {
        return this.page;
    }

    public List<String> getParamExtra() {
        return this.paramExtra;
    }

    public String getPosition() {
        return this.position;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUpDownCount() {
        return this.upDown_Count;
    }

    public void setBrowseTime(long j) {
        this.browseTime = j;
    }

    public void setCkModule(String str) {
        this.ckModule = str;
    }

    public void setContentId(String str) {
        this.contentId = str;
    }

    public void setCreateTime(long j) {
        this.createTime = j;
    }

    public void setEventId(String str) {
        this.eventId = str;
    }

    public void setExtraProperties(ExtraProperties extraProperties) {
        this.extraProperties = extraProperties;
    }

    public void setFunctionId(String str) {
        this.functionId = str;
    }

    public void setLogType(String str) {
        this.logType = str;
    }

    public void setPage(String str) {
        this.page = str;
    }

    public void setParamExtra(List<String> list) {
        this.paramExtra = list;
    }

    public void setPosition(String str) {
        this.position = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setUpDownCount(int i) {
        this.upDown_Count = i;
    }

    /**
     * Labels such as eventid and functionid are lowercased and differ from the field names, so
     * this output is for reading, not for parsing back. The nested extraProperties appears through
     * its own toString, and paramExtra through the list's.
     */
    public String toString() {
        return "EventBean{eventid='" + this.eventId + "', logType='" + this.logType + "', page='" + this.page + "', ckModule='" + this.ckModule + "', position='" + this.position + "', functionid='" + this.functionId + "', contentid='" + this.contentId + "', paramExtra=" + this.paramExtra + ", extraProperties=" + this.extraProperties + ", createTime=" + this.createTime + ", browseTime=" + this.browseTime + ", status=" + this.status + ", upDownCount=" + this.upDown_Count + '}';
    }
}
