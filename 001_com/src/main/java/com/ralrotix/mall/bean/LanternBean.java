package com.ralrotix.mall.bean;

/**
 * 详情页走马灯（头像 + 文案）
 */
public class LanternBean {
    private String avatar;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
