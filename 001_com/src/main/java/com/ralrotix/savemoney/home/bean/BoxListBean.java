/*
 * Carries a list of boxes and a payment description string; each ListBean is one box's display and
 * price data, the same type BoxDetailBean returns from getBox. All fields are plain get/set pairs
 * with no derived values or checks.
 */
package com.ralrotix.savemoney.home.bean;

import java.util.List;

public class BoxListBean {

    /**
     * Null until setList is called; setList stores the caller's list itself, so later changes to
     * that list show through getList.
     */
    private List<ListBean> list;
    private String payDesc;

    public List<ListBean> getList() {
        return list;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    /**
     * Prices here are all Strings, unlike BoxOrderBean.OrderBean, which keeps realPrice and
     * deliveryPrice as ints, so code moving a value between them has to parse or format it.
     */
    public static class ListBean  {

        private String bodyImg;
        private String boxGroup;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int buyCount;
        private String content;
        private String deliveryPrice;
        private String fivePrice;
        /**
         * fivePrice and fiveRealPrice are independent Strings, set and read as they stand.
         */
        private String fiveRealPrice;
        /**
         * icon, iconAnimation, bodyImg and prizeImg are stored as plain Strings; nothing here
         * checks their format.
         */
        private String icon;
        private String iconAnimation;
        /**
         * The box id is a String here, while BoxOrderBean.OrderBean.boxId is an int, so matching
         * the two needs a conversion.
         */
        private String id;
        private String label;
        /**
         * minPrice and maxPrice are kept as text and never compared here, so nothing guarantees
         * minPrice does not exceed maxPrice.
         */
        private String maxPrice;
        private String minPrice;
        /**
         * price and realPrice are separate String fields; neither is derived from the other.
         */
        private String price;
        private String prizeImg;
        private String realPrice;
        private String shortTitle;
        /**
         * Primitive int defaulting to 0; nothing in this class sorts by it.
         */
        private int sort;
        /**
         * Primitive boolean, so an unset status reads false; its getter is isStatus, following the
         * JavaBean naming for booleans.
         */
        private boolean status;
        private String title;

        public String getBodyImg() {
            return bodyImg;
        }

        public String getBoxGroup() {
            return boxGroup;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public String getContent() {
            return content;
        }

        public String getDeliveryPrice() {
            return deliveryPrice;
        }

        public String getFivePrice() {
            return fivePrice;
        }

        public String getFiveRealPrice() {
            return fiveRealPrice;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconAnimation() {
            return iconAnimation;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public boolean isStatus() {
            return status;
        }

        public void setBodyImg(String bodyImg) {
            this.bodyImg = bodyImg;
        }

        public void setBoxGroup(String boxGroup) {
            this.boxGroup = boxGroup;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDeliveryPrice(String deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public void setFivePrice(String fivePrice) {
            this.fivePrice = fivePrice;
        }

        public void setFiveRealPrice(String fiveRealPrice) {
            this.fiveRealPrice = fiveRealPrice;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconAnimation(String iconAnimation) {
            this.iconAnimation = iconAnimation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
