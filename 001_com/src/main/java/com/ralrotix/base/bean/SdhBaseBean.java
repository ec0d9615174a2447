package com.ralrotix.base.bean;

import com.ralrotix.savemoney.home.bean.SelectGridInnerBean.BadgeBean;

/**
 * 运营位（图标、banner、弹窗）的公共字段
 */
public class SdhBaseBean {

    protected int id;
    protected String title;
    protected String imgurl;
    protected String content;
    protected String action_json_str;
    protected String after_click_img_url;
    protected String remark;
    protected long display_limit_time;
    protected long display_limit_time_duration;
    protected String name;
    protected Action action;
    protected boolean must_login;
    protected boolean must_wechat_auth;
    protected BadgeBean badge;
    /** 统计用：运营位类型、在列表中的位置 */
    protected int tjType;
    protected int listPositon;
    protected String listPositonStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction_json_str() {
        return action_json_str;
    }

    public void setAction_json_str(String action_json_str) {
        this.action_json_str = action_json_str;
    }

    public String getAfter_click_img_url() {
        return after_click_img_url;
    }

    public String getRemark() {
        return remark;
    }

    public long getDisplay_limit_time() {
        return display_limit_time;
    }

    public long getDisplay_limit_time_duration() {
        return display_limit_time_duration;
    }

    public String getName() {
        return name;
    }

    public Action getAction() {
        return action;
    }

    public boolean isMust_login() {
        return must_login;
    }

    public boolean isMust_wechat_auth() {
        return must_wechat_auth;
    }

    public BadgeBean getBadge() {
        return badge;
    }

    public int getTjType() {
        return tjType;
    }

    public void setTjType(int tjType) {
        this.tjType = tjType;
    }

    public int getListPositon() {
        return listPositon;
    }

    public void setListPositon(int listPositon) {
        this.listPositon = listPositon;
    }

    public String getListPositonStr() {
        return listPositonStr;
    }

    public void setListPositonStr(String listPositonStr) {
        this.listPositonStr = listPositonStr;
    }
}
