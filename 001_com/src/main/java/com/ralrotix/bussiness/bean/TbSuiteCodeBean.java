/*
 * Plain holder for the values behind a jump link: promotion id, link, url, union id, page type,
 * link type, coupon activity, item id and rate. Every field has a getter and setter, and nothing
 * is derived, validated or defaulted here. Unset strings stay null and suiteCodeType stays 0.
 */
package com.ralrotix.bussiness.bean;

public class TbSuiteCodeBean {
    /**
     * Kept as a String here, while ProductItem stores platform as an int. Values passed between
     * the two need converting.
     */
    private String platform;
    private String pid;//推广位id
    private String suiteCode; //跳转链接
    private String url;
    private String unionId;
    private String pageType;
    private int suiteCodeType; //码链类型
    private String couponActivityId;
    /**
     * The field name starts with a capital letter while its accessors are getItemId and setItemId.
     * Anything that maps fields by name sees ItemId.
     */
    private String ItemId;
    //返利/返佣 百分比
    private String flRate;

    /**
     * Returned as the raw string; no number parsing or percent handling happens in this class.
     */
    public String getFlRate() {
        return flRate;
    }

    public void setFlRate(String flRate) {
        this.flRate = flRate;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getCouponActivityId() {
        return couponActivityId;
    }

    public void setCouponActivityId(String couponActivityId) {
        this.couponActivityId = couponActivityId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSuiteCodeType(int suiteCodeType) {
        this.suiteCodeType = suiteCodeType;
    }

    public int getSuiteCodeType() {
        return suiteCodeType;
    }

    public String getPid() {
        return pid;
    }

    public void setSuiteCode(String suiteCode) {
        this.suiteCode = suiteCode;
    }

    public String getSuiteCode() {
        return suiteCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionId() {
        return unionId;
    }


    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
