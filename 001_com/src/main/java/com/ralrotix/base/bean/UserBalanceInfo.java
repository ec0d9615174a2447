/*
 * Holds a user's balance figures and red-packet records. The five amount fields are named after
 * the keys in the comment below, and redpacket_list holds UserRedpackInfo entries. The accessors
 * only store and return values.
 */
package com.ralrotix.base.bean;

import java.util.List;

public class UserBalanceInfo {
    /**
     * 待提现: "wait_withdraw_balance":"1.1"
     * 可提现: "current_balance":"10.1",
     * 累计提现: "accumulative_balance":"101,67",
     * wait_confirm_balance : 1.1  待确认金额
     * withdraw_succ_balance : 22.33   已提现金额
     * redpacket_list
     */

    private double wait_withdraw_balance;
    private double current_balance;
    private double accumulative_balance;
    private double wait_confirm_balance;
    private double withdraw_succ_balance;
    /**
     * Null when never set. The getter returns this same list object, so edits made by a caller
     * show up here.
     */
    private List<UserRedpackInfo> redpacket_list;

    public double getAccumulative_balance() {
        return accumulative_balance;
    }

    public double getCurrent_balance() {
        return current_balance;
    }

    public List<UserRedpackInfo> getRedpacket_list() {
        return redpacket_list;
    }

    public double getWait_confirm_balance() {
        return wait_confirm_balance;
    }

    public double getWait_withdraw_balance() {
        return wait_withdraw_balance;
    }

    public double getWithdraw_succ_balance() {
        return withdraw_succ_balance;
    }

    public void setAccumulative_balance(double accumulative_balance) {
        this.accumulative_balance = accumulative_balance;
    }

    public void setCurrent_balance(double current_balance) {
        this.current_balance = current_balance;
    }

    public void setRedpacket_list(List<UserRedpackInfo> redpacket_list) {
        this.redpacket_list = redpacket_list;
    }

    public void setWait_confirm_balance(double wait_confirm_balance) {
        this.wait_confirm_balance = wait_confirm_balance;
    }

    public void setWait_withdraw_balance(double wait_withdraw_balance) {
        this.wait_withdraw_balance = wait_withdraw_balance;
    }

    public void setWithdraw_succ_balance(double withdraw_succ_balance) {
        this.withdraw_succ_balance = withdraw_succ_balance;
    }
}
