package com.ralrotix.savemoney.home.bean;

import java.util.List;

/**
 * 精选页限时抢购楼层数据
 */
public class SelectFlashSaleBean {

    /** 下一场开始时间（毫秒） */
    private long next_start_time_android;
    private String action;
    private List<ProductsBean> products;

    public long getNext_start_time_android() {
        return next_start_time_android;
    }

    public String getAction() {
        return action;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String title;
        private String shop_name;
        private String picture_url;
        /** 跳转地址：字符串时才使用 */
        private Object url;
        private String action;
        private String final_price;
        private String discount_price;
        private String day_sale;
        /** 7 = 已抢光 */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public Object getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getDay_sale() {
            return day_sale;
        }

        public int getStatus() {
            return status;
        }
    }
}
