package com.ralrotix.base.bean;

/**
 * 有赞登录接口返回：有赞 token 与 cookie
 */
public class YzLoginBean {

    private String access_token;
    private String cookie_key;
    private String cookie_value;

    public String getAccess_token() {
        return access_token;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }
}
