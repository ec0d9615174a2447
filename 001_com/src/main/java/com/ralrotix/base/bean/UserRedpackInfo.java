/*
 * Describes one red-packet record tied to an order: the order number, the time as both a number
 * and text, the amount, a description, a status code, and the product picture URL and title. Field
 * names match snake_case keys, and each accessor only stores or returns its field.
 */
package com.ralrotix.base.bean;

public class UserRedpackInfo {
    private String order_num;
    /**
     * An int, so it holds at most 2147483647; order_time_str carries the display text separately.
     */
    private int order_time_stamp;
    private String order_time_str;
    /**
     * A whole-number amount here, unlike the String balances in RedPacketDialogBean.
     */
    private int redpacket_balance;
    private String redpacket_desc;
    /**
     * An int code; callers interpret its values, not this class.
     */
    private int redpacket_status;
    private String picture_url;
    private String product_title;

    public String getOrder_num() {
        return order_num;
    }

    public int getOrder_time_stamp() {
        return order_time_stamp;
    }

    public String getOrder_time_str() {
        return order_time_str;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getProduct_title() {
        return product_title;
    }

    public int getRedpacket_balance() {
        return redpacket_balance;
    }

    public String getRedpacket_desc() {
        return redpacket_desc;
    }

    public int getRedpacket_status() {
        return redpacket_status;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setOrder_time_stamp(int order_time_stamp) {
        this.order_time_stamp = order_time_stamp;
    }

    public void setOrder_time_str(String order_time_str) {
        this.order_time_str = order_time_str;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setRedpacket_balance(int redpacket_balance) {
        this.redpacket_balance = redpacket_balance;
    }

    public void setRedpacket_desc(String redpacket_desc) {
        this.redpacket_desc = redpacket_desc;
    }

    public void setRedpacket_status(int redpacket_status) {
        this.redpacket_status = redpacket_status;
    }
}
