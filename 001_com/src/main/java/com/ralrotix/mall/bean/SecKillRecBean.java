/*
 * Carries a page of OtherGoodsItem products together with next_page, status, a time string,
 * current_timestamp and day_end_distance, each only stored and returned by plain accessors.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.mall.detail.bean.OtherGoodsItem;

import java.util.List;

public class SecKillRecBean {
    private int next_page;
    /**
     * current_timestamp and day_end_distance are 32-bit ints kept as received; nothing here
     * computes one from the other.
     */
    private int current_timestamp;
    private int status;
    private String time;
    private int day_end_distance;
    /**
     * Null when the input has no products.
     */
    private List<OtherGoodsItem> products;

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public int getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(int current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDay_end_distance() {
        return day_end_distance;
    }

    public void setDay_end_distance(int day_end_distance) {
        this.day_end_distance = day_end_distance;
    }

    public List<OtherGoodsItem> getProducts() {
        return products;
    }

    public void setProducts(List<OtherGoodsItem> products) {
        this.products = products;
    }

}
