package com.ralrotix.mall.bean;

/**
 * 剪贴板精准搜索（shop_core/product/list/precise/search）的返回
 * password_type: -1 未识别；1 淘口令（识别出商品时 product 非空）；其他为标题搜索
 */
public class PreSearchBean {
    private SearchResultBean.ProductsBean product;
    private int password_type;
    private String api_id;
    private String key;
    private SearchResultBean.ProductsBean recommend_min_price;
    private SearchResultBean.ProductsBean recommend_max_commission;
    private String environment;

    public SearchResultBean.ProductsBean getProduct() {
        return product;
    }

    public void setProduct(SearchResultBean.ProductsBean product) {
        this.product = product;
    }

    public int getPassword_type() {
        return password_type;
    }

    public void setPassword_type(int password_type) {
        this.password_type = password_type;
    }

    public String getApi_id() {
        return api_id;
    }

    public void setApi_id(String api_id) {
        this.api_id = api_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchResultBean.ProductsBean getRecommend_min_price() {
        return recommend_min_price;
    }

    public void setRecommend_min_price(SearchResultBean.ProductsBean recommend_min_price) {
        this.recommend_min_price = recommend_min_price;
    }

    public SearchResultBean.ProductsBean getRecommend_max_commission() {
        return recommend_max_commission;
    }

    public void setRecommend_max_commission(SearchResultBean.ProductsBean recommend_max_commission) {
        this.recommend_max_commission = recommend_max_commission;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
