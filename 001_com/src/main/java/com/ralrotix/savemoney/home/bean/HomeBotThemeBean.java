package com.ralrotix.savemoney.home.bean;

/**
 * 首页底栏主题：样式（0 默认，2 深色）与背景图
 */
public class HomeBotThemeBean {

    public int themeStyle;
    public String themeBgUrl;
}
