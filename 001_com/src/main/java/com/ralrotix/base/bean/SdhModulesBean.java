/*
 * Describes one module entry: an icon, a title, jump text, a jump action, a focus flag and draw
 * data, plus an int type that tells entries apart. The fields are protected, so subclasses can
 * read them directly.
 */
package com.ralrotix.base.bean;

import com.google.gson.annotations.SerializedName;

public class SdhModulesBean {

    protected int type;//区分是哪个item
    /**
     * Maps the JSON key icon onto leftImgUrl. The other fields have no annotation, so Gson reads
     * them under their own names, including the camelCase jumpActionIsFocus.
     */
    @SerializedName("icon")
    protected String leftImgUrl;//左边图标
    protected String title;
    protected String jump_desc;
    /**
     * 跳转活动页
     */
    protected String jump_action;
    protected String jumpActionIsFocus;
    /**
     * Kept as a raw String; nothing here parses it.
     */
    protected String draw_data;
    public String getDraw_data() {
        return draw_data;
    }

    public String getJumpActionIsFocus() {
        return jumpActionIsFocus;
    }

    public String getJump_action() {
        return jump_action;
    }

    public String getJump_desc() {
        return jump_desc;
    }

    public String getLeftImgUrl() {
        return leftImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDraw_data(String draw_data) {
        this.draw_data = draw_data;
    }

    public void setJumpActionIsFocus(String jumpActionIsFocus) {
        this.jumpActionIsFocus = jumpActionIsFocus;
    }

    public void setJump_action(String jump_action) {
        this.jump_action = jump_action;
    }

    public void setJump_desc(String jump_desc) {
        this.jump_desc = jump_desc;
    }

    public void setLeftImgUrl(String leftImgUrl) {
        this.leftImgUrl = leftImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
