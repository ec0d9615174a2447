/*
 * Carries member description text and a saved-money amount; Gson's @SerializedName maps the
 * snake_case JSON keys onto the camelCase fields.
 */
package com.ralrotix.base.bean;

import com.google.gson.annotations.SerializedName;

public class MemberDescInfo {
    @SerializedName("member_desc")
    private String memberDesc;
    /**
     * Kept as a String, so the amount passes through exactly as received.
     */
    @SerializedName("save_money_amount")
    private String saveMoneyAmount;

    public String getMemberDesc() {
        return memberDesc;
    }
    public String getSaveMoneyAmount() {
        return saveMoneyAmount;
    }
    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }
    public void setSaveMoneyAmount(String saveMoneyAmount) {
        this.saveMoneyAmount = saveMoneyAmount;
    }
}
