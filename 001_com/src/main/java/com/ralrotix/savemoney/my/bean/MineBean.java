package com.ralrotix.savemoney.my.bean;

/**
 * 我的页面菜单
 */
public class MineBean {

    public String title;
    public String hintTitle;
    public String iconUrl;
    public String action;
    public boolean showRed;
}
