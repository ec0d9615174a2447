/*
 * Describes a money label: the title text plus an optional size and colour for the currency part.
 */
package com.ralrotix.base.bean;

public class MoneyYuanBean {
    private String title;

    /**
     * 默认是0：与特在文字大小一致
     * relativeTextSize是人民币相对于文字的大小,用于数字与人民币分离大小设置
     */
    private int relativeTextSize;
    /**
     * Null when the one-argument constructor is used, meaning no separate colour is supplied.
     */
    private String yuanColor;

    /**
     * Delegates to the three-argument constructor with size 0 and colour null, so new
     * MoneyYuanBean("9.9") keeps the currency sign the same size as the text.
     */
    public MoneyYuanBean(String title) {
        this(title, 0, null);
    }

    public int getRelativeTextSize() {
        return relativeTextSize;
    }

    public String getTitle() {
        return title;
    }

    public String getYuanColor() {
        return yuanColor;
    }

    public void setRelativeTextSize(int relativeTextSize) {
        this.relativeTextSize = relativeTextSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYuanColor(String yuanColor) {
        this.yuanColor = yuanColor;
    }

    public MoneyYuanBean(String title, int relativeTextSize, String yuanColor) {
        this.title = title;
        this.relativeTextSize = relativeTextSize;
        this.yuanColor = yuanColor;
    }
}
