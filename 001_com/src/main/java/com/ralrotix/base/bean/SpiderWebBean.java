package com.ralrotix.base.bean;

/**
 * 需要在后台打开的网页任务：类型与网址
 */
public class SpiderWebBean {

    private int type;
    private String web;

    public int getType() {
        return type;
    }

    public String getWeb() {
        return web;
    }
}
