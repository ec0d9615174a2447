/*
 * Plain data holder for one task: its description, a value kept as a string, advertising context,
 * an extra string, a numeric id and its own list of ad configs.
 */
package com.ralrotix.advertise.net;

import java.util.List;

public class TaskBean {


    private String desc;
    /**
     * Kept as a String rather than a number, so callers must parse it before doing any arithmetic.
     */
    private String jinDouValue;
    private String advertId;
    private String sdhUpperLevelPage;
    private String taskExtra;
    private int taskId;
    /**
     * Uses the camelCase key adConfigList, unlike the ad_config_list key in CheckBean.
     */
    private List<AdConfigBean> adConfigList;


    public List<AdConfigBean> getAdConfigList() {
        return adConfigList;
    }

    public void setAdConfigList(List<AdConfigBean> adConfigList) {
        this.adConfigList = adConfigList;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJinDouValue() {
        return jinDouValue;
    }

    public void setJinDouValue(String jinDouValue) {
        this.jinDouValue = jinDouValue;
    }

    public String getSdhUpperLevelPage() {
        return sdhUpperLevelPage;
    }

    public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
        this.sdhUpperLevelPage = sdhUpperLevelPage;
    }

    public String getTaskExtra() {
        return taskExtra;
    }

    public void setTaskExtra(String taskExtra) {
        this.taskExtra = taskExtra;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
