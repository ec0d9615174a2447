/*
 * Bundles a second auth URL, the user record, the balance info and the member description into one
 * object, which Gson fills through @SerializedName key mappings.
 */
package com.ralrotix.base.bean;

import com.google.gson.annotations.SerializedName;

/**
 * infoBean--用户信息的bean
 */

public class UserInfoBean {

    /**
     * The JSON key second_auth_url lands in a field named autoUrl, so code reads it through
     * getAutoUrl.
     */
    @SerializedName("second_auth_url")
    private String autoUrl;
    /**
     * Each nested object stays null when its key is absent from the response.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("user_balance_info")
    private UserBalanceInfo userBalanceInfo;
    @SerializedName("member_desc_info")
    private MemberDescInfo memberDescInfo;

    public String getAutoUrl() {
        return autoUrl;
    }

    public MemberDescInfo getMemberDescInfo() {
        return memberDescInfo;
    }

    public UserBalanceInfo getUserBalanceInfo() {
        return userBalanceInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAutoUrl(String autoUrl) {
        this.autoUrl = autoUrl;
    }

    public void setMemberDescInfo(MemberDescInfo memberDescInfo) {
        this.memberDescInfo = memberDescInfo;
    }

    public void setUserBalanceInfo(UserBalanceInfo userBalanceInfo) {
        this.userBalanceInfo = userBalanceInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
