package com.ralrotix.base.bean;

/**
 * 网页配置参数里的 data：加载页的 logo/标题/文案，及网页用到的 ua、专题id 等
 */
public class WebDataBean {

    private String logo;
    private String title;
    private String content;
    private String url;
    private String ua;
    private int topic_id;
    private String wechat_pay_domain;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUa() {
        return ua;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getWechat_pay_domain() {
        return wechat_pay_domain;
    }
}
