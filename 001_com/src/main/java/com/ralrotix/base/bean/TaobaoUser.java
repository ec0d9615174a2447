package com.ralrotix.base.bean;

import java.io.Serializable;

/**
 * 淘宝授权登录后取到的用户信息
 */
public class TaobaoUser implements Serializable {
    public String avatarUrl;
    public String userid;
    public String nick;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
    /** 登录验证码 */
    public String code;
    public String phoneNumber;
}
