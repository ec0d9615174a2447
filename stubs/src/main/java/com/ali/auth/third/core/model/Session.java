// Stand-in for Alibaba Baichuan login's Session (com.ali.auth, not served): the signed-in Taobao user's fields.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
    public String userid;
}
