package com.ralrotix.savemoney.home.bean;

/**
 * 精选页抢购楼层中的商品
 */
public class SelectGrabGoodsInnerItem {

    private String img;
    private String final_price;
    private String discount_price;

    public String getImg() {
        return img;
    }

    public String getFinal_price() {
        return final_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }
}
