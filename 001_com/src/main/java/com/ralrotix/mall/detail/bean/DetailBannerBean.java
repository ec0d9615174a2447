/*
 * Holds banner ads, share-to-earn ads and a position, with a getter and setter for each.
 */
package com.ralrotix.mall.detail.bean;

import androidx.annotation.Keep;

import com.ralrotix.base.bean.SdhBaseBean;

import java.util.List;

@Keep
public class DetailBannerBean {
    private int position;
    private List<SdhBaseBean> ads;
    private List<SdhBaseBean> share_make_money_ads;

    public List<SdhBaseBean> getAds() {
        return ads;
    }

    public int getPosition() {
        return position;
    }

    public List<SdhBaseBean> getShare_make_money_ads() {
        return share_make_money_ads;
    }

    public void setAds(List<SdhBaseBean> ads) {
        this.ads = ads;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShare_make_money_ads(List<SdhBaseBean> share_make_money_ads) {
        this.share_make_money_ads = share_make_money_ads;
    }
}
