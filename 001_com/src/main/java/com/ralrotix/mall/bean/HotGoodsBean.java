/*
 * Holds a hot-goods block: three image addresses plus a list of product rows. The @SerializedName
 * annotations map the JSON keys title, top and background onto urlTitle, urlTop and urlBg, so
 * those fields can be renamed freely but the keys cannot.
 */
package com.ralrotix.mall.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotGoodsBean {
    @SerializedName("title")
    private String urlTitle;
    @SerializedName("top")
    private String urlTop;
    @SerializedName("background")
    private String urlBg;
    /**
     * Has no annotation, so Gson matches the key "products" by the field name itself, and renaming
     * this field breaks that mapping.
     */
    private List<HotProductItem> products;

    public List<HotProductItem> getProducts() {
        return products;
    }

    public String getUrlBg() {
        return urlBg;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getUrlTop() {
        return urlTop;
    }

    public void setProducts(List<HotProductItem> products) {
        this.products = products;
    }

    public void setUrlBg(String urlBg) {
        this.urlBg = urlBg;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public void setUrlTop(String urlTop) {
        this.urlTop = urlTop;
    }
}
