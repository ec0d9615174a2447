/*
 * Holds a zero-purchase new-user flag and an action string, with names that match the sample keys
 * below.
 */
package com.ralrotix.base.bean;

/**
 * 身份为零元购新用户
 */
public class ZeroIdentityBean {

    /**
     * is_zero_purchase_new_user : 1
     * zero_purchase_action : http://www.baidu.com
     */

    private int is_zero_purchase_new_user;
    private String zero_purchase_action;

    /**
     * Returns the raw int flag, 1 in the sample. A never-set value reads 0, and callers compare
     * the number themselves.
     */
    public int getIs_zero_purchase_new_user() {
        return is_zero_purchase_new_user;
    }

    public String getZero_purchase_action() {
        return zero_purchase_action;
    }

    public void setIs_zero_purchase_new_user(int is_zero_purchase_new_user) {
        this.is_zero_purchase_new_user = is_zero_purchase_new_user;
    }

    public void setZero_purchase_action(String zero_purchase_action) {
        this.zero_purchase_action = zero_purchase_action;
    }
}
