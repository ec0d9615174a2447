/*
 * Holds the data for a red-packet dialog: a display flag, a balance string, a breakdown list of
 * balance and description pairs, two ad position lists and two order id lists. Field names copy
 * the sample keys in the comment below, so a name-based JSON mapper can fill them. Every accessor
 * stores or returns the field as it is. Getters therefore hand out the bean's own list objects,
 * and a caller that edits one changes this bean.
 */
package com.ralrotix.base.bean;

import java.util.List;

public class RedPacketDialogBean {

    /**
     * display_redpacket : true
     * redpacket_balance : 8.88
     * redpacket_info_list : [{"balance":"1.1","desc":"当前可用余额"},{"balance":"1.1","desc":"提现中"},{"balance":"1.1","desc":"累计红包"}]
     * action : {}
     * zero_purcharse_done : true
     * used_member_coupon : true
     * ad_positions : []
     * front_ad_positions : []
     * order_id_list_original : []
     * order_id_list : []
     */

    private boolean display_redpacket;
    /**
     * A String, so a value such as 8.88 keeps its text form and is never rounded through floating
     * point.
     */
    private String redpacket_balance;
    /**
     * Typed as a String; nothing in this class parses its contents.
     */
    private String action;
    private boolean zero_purcharse_done;
    private boolean used_member_coupon;
    /**
     * Both ad lists hold SdhBaseBean entries, and either one is null when it was never set.
     */
    private List<SdhBaseBean> ad_positions;
    private List<SdhBaseBean> front_ad_positions;
    /**
     * The original and plain order id lists are set independently; nothing here keeps them in
     * step.
     */
    private List<String> order_id_list_original;
    private List<String> order_id_list;
    /**
     * In the sample this holds three entries, each pairing an amount with its label.
     */
    private List<RedpacketInfoListBean> redpacket_info_list;

    public String getAction() {
        return action;
    }

    public List<SdhBaseBean> getAd_positions() {
        return ad_positions;
    }

    public List<SdhBaseBean> getFront_ad_positions() {
        return front_ad_positions;
    }

    public List<String> getOrder_id_list() {
        return order_id_list;
    }

    public List<String> getOrder_id_list_original() {
        return order_id_list_original;
    }

    public String getRedpacket_balance() {
        return redpacket_balance;
    }

    public List<RedpacketInfoListBean> getRedpacket_info_list() {
        return redpacket_info_list;
    }

    public boolean isDisplay_redpacket() {
        return display_redpacket;
    }

    public boolean isUsed_member_coupon() {
        return used_member_coupon;
    }

    public boolean isZero_purcharse_done() {
        return zero_purcharse_done;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAd_positions(List<SdhBaseBean> ad_positions) {
        this.ad_positions = ad_positions;
    }

    public void setDisplay_redpacket(boolean display_redpacket) {
        this.display_redpacket = display_redpacket;
    }

    public void setFront_ad_positions(List<SdhBaseBean> front_ad_positions) {
        this.front_ad_positions = front_ad_positions;
    }

    public void setOrder_id_list(List<String> order_id_list) {
        this.order_id_list = order_id_list;
    }

    public void setOrder_id_list_original(List<String> order_id_list_original) {
        this.order_id_list_original = order_id_list_original;
    }

    public void setRedpacket_balance(String redpacket_balance) {
        this.redpacket_balance = redpacket_balance;
    }

    public void setRedpacket_info_list(List<RedpacketInfoListBean> redpacket_info_list) {
        this.redpacket_info_list = redpacket_info_list;
    }

    public void setUsed_member_coupon(boolean used_member_coupon) {
        this.used_member_coupon = used_member_coupon;
    }

    public void setZero_purcharse_done(boolean zero_purcharse_done) {
        this.zero_purcharse_done = zero_purcharse_done;
    }

    /**
     * Static nested, so a JSON mapper can build entries without an outer instance. Its balance is
     * a String, like the parent's redpacket_balance.
     */
    public static class RedpacketInfoListBean {
        /**
         * balance : 1.1
         * desc : 当前可用余额
         */

        private String balance;
        private String desc;

        public String getBalance() {
            return balance;
        }

        public String getDesc() {
            return desc;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
