/*
 * Mutable holder for one ad placement's settings: AdvertiseTaskService.loadAdConfig builds a list
 * of these from the ad_config_list JSON array, picks one, forces taskId to -1, lets
 * AdverUtils.applyAdParams adjust it and hands it to AdverLoader.requestAdConfig. Every getter and
 * setter is a plain field access with no checks, so any value, including null strings or negative
 * sizes, is stored and returned as given.
 */
package com.ralrotix.advertise.net;

public class AdConfigBean {
    private String adCodeId;
    private String spaceId;
    private String adId;
    private int adKind;
    private int adType;
    /**
     * These 300 by 240 defaults hold for every instance made through the no-argument constructor
     * until a setter or parsed data replaces them; the separate pixel pair below starts at 0
     * instead.
     */
    private int adViewWidth = 300;
    private int adViewHeight = 240;
    /**
     * The pixel sizes stay 0 until set, so 0 is what a reader sees when no pixel size was
     * supplied.
     */
    private int adViewPxWidth = 0;
    private int adViewPxHeight = 0;
    /**
     * Starts at -1, and loadAdConfig also writes -1 here on each chosen config before
     * applyAdParams runs, so a taskId parsed from the config list does not survive selection.
     */
    private int taskId = -1;
    private int adMothedType;
    private String requestId;
    private String advertId;
    private String sdhUpperLevelPage;
    private String secondAdCode;

    public String getAdCodeId() {
        return adCodeId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdKind() {
        return adKind;
    }

    public int getAdMothedType() {
        return adMothedType;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdViewHeight() {
        return adViewHeight;
    }

    public int getAdViewPxHeight() {
        return adViewPxHeight;
    }

    public int getAdViewPxWidth() {
        return adViewPxWidth;
    }

    public int getAdViewWidth() {
        return adViewWidth;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSdhUpperLevelPage() {
        return sdhUpperLevelPage;
    }

    public String getSecondAdCode() {
        return secondAdCode;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdKind(int adKind) {
        this.adKind = adKind;
    }

    public void setAdMothedType(int adMothedType) {
        this.adMothedType = adMothedType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdViewHeight(int adViewHeight) {
        this.adViewHeight = adViewHeight;
    }

    public void setAdViewPxHeight(int adViewPxHeight) {
        this.adViewPxHeight = adViewPxHeight;
    }

    public void setAdViewPxWidth(int adViewPxWidth) {
        this.adViewPxWidth = adViewPxWidth;
    }

    public void setAdViewWidth(int adViewWidth) {
        this.adViewWidth = adViewWidth;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdhUpperLevelPage(String sdhUpperLevelPage) {
        this.sdhUpperLevelPage = sdhUpperLevelPage;
    }

    public void setSecondAdCode(String secondAdCode) {
        this.secondAdCode = secondAdCode;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Lists all fifteen fields in declaration order, quoting the string ones; a null string prints
     * as 'null' inside the quotes, and numeric fields show their defaults such as 300, 240, 0 and
     * -1 when never set.
     */
    @Override
    public String toString() {
        return "AdConfigBean{" +
                "adCodeId='" + adCodeId + '\'' +
                ", spaceId='" + spaceId + '\'' +
                ", adId='" + adId + '\'' +
                ", adKind=" + adKind +
                ", adType=" + adType +
                ", adViewWidth=" + adViewWidth +
                ", adViewHeight=" + adViewHeight +
                ", adViewPxWidth=" + adViewPxWidth +
                ", adViewPxHeight=" + adViewPxHeight +
                ", taskId=" + taskId +
                ", adMothedType=" + adMothedType +
                ", requestId='" + requestId + '\'' +
                ", advertId='" + advertId + '\'' +
                ", sdhUpperLevelPage='" + sdhUpperLevelPage + '\'' +
                ", secondAdCode='" + secondAdCode + '\'' +
                '}';
    }
}
