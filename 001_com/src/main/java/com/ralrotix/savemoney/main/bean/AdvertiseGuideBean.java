/*
 * Carries a pop-up ad display flag, a list of OperateAdverBean entries and a tab ad id, each
 * stored and returned without checks.
 */
package com.ralrotix.savemoney.main.bean;

import java.util.List;

/**
 * 弹窗引导广告
 */
public class AdvertiseGuideBean {
    /**
     * 是否显示弹窗引导广告
     */
    private int display_pop_ups;

    /**
     * Null until set; each entry carries its own ad configs and style type.
     */
    private List<OperateAdverBean> pop_ups_info_list;

    private String tabAdId;


    /**
     * Returns the raw int; this class maps no value to show or hide, so callers decide what each
     * number means.
     */
    public int getDisplay_pop_ups() {
        return display_pop_ups;
    }

    public List<OperateAdverBean> getPop_ups_info_list() {
        return pop_ups_info_list;
    }

    public String getTabAdId() {
        return tabAdId;
    }

    public void setDisplay_pop_ups(int display_pop_ups) {
        this.display_pop_ups = display_pop_ups;
    }

    public void setPop_ups_info_list(List<OperateAdverBean> pop_ups_info_list) {
        this.pop_ups_info_list = pop_ups_info_list;
    }

    public void setTabAdId(String tabAdId) {
        this.tabAdId = tabAdId;
    }
}
