/*
 * Holds an untie result, which is an int code, a failure message and a UserInfo. Each is read and
 * written only through plain getters and setters, with no checks.
 */
package com.ralrotix.account.bean;

import com.ralrotix.base.bean.UserInfo;

public class TbUnBindBean {
    /**
     * Not initialized, so it reads 0 until setUntie_code is called.
     */
    private int untie_code;
    private String untie_fail_msg;

    private UserInfo user_info;

    public int getUntie_code() {
        return untie_code;
    }

    public String getUntie_fail_msg() {
        return untie_fail_msg;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUntie_code(int untie_code) {
        this.untie_code = untie_code;
    }

    public void setUntie_fail_msg(String untie_fail_msg) {
        this.untie_fail_msg = untie_fail_msg;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }
}
