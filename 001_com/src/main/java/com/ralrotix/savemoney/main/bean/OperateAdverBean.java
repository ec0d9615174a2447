/*
 * Extends SdhBaseBean with a list of ad configurations and an int pop-up style, both stored and
 * returned as is.
 */
package com.ralrotix.savemoney.main.bean;

import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;

import java.util.List;

/**
 * 运营分发广告
 */
public class OperateAdverBean extends SdhBaseBean {
    /**
     * Null until set; the getter returns this same list, so changes a caller makes show up here.
     */
    private List<AdConfigBean> ad_configs;
    /**
     * 弹窗广告样式
     */
    private int style_type;

    public List<AdConfigBean> getAd_configs() {
        return ad_configs;
    }

    public int getStyle_type() {
        return style_type;
    }

    public void setAd_configs(List<AdConfigBean> ad_configs) {
        this.ad_configs = ad_configs;
    }

    /**
     * Takes any int without a range check.
     */
    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }
}
