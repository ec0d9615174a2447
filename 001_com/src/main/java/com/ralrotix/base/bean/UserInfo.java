package com.ralrotix.base.bean;

import java.io.Serializable;

/**
 * 用户信息（登录、获取用户信息接口的 user_info）
 */
public class UserInfo implements Serializable {

    private String userId;
    private String name;
    private String nick_name;
    private String phone_number;
    /** 1 淘宝，2 有赞，3 手机号 */
    private int account_type;
    private int gender;
    private int is_member;
    private String register_date;
    private String taobao_relation_id;
    private String access_token;
    private String withdraw_action;
    private String taobao_head_image;
    private String taobao_special_id;
    /** 会员等级 */
    private int memberLevel;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public int getAccount_type() {
        return account_type;
    }

    public int getGender() {
        return gender;
    }

    public int getIs_member() {
        return is_member;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getTaobao_relation_id() {
        return taobao_relation_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getWithdraw_action() {
        return withdraw_action;
    }

    public String getTaobao_head_image() {
        return taobao_head_image;
    }

    public String getTaobao_special_id() {
        return taobao_special_id;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    /* setters: AccountManager.getUserInfo reads the stored user back with fastjson, which fills fields through them */

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setTaobao_relation_id(String taobao_relation_id) {
        this.taobao_relation_id = taobao_relation_id;
    }

    public void setWithdraw_action(String withdraw_action) {
        this.withdraw_action = withdraw_action;
    }

    public void setTaobao_head_image(String taobao_head_image) {
        this.taobao_head_image = taobao_head_image;
    }

    public void setTaobao_special_id(String taobao_special_id) {
        this.taobao_special_id = taobao_special_id;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }
}
