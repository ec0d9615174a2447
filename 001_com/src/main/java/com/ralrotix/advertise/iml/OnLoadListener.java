/*
 * Callbacks for one ad request's lifecycle; every event except onAdError carries the ad as a plain
 * Object, and onAdError carries only a message string.
 */
package com.ralrotix.advertise.iml;

public interface OnLoadListener {
    //loadAd获取到广告
    void onAdSuccess(Object adverInfo);

    //广告展示
    void onAdShown(Object adverInfo);

    //广告关闭
    void onAdClosed(Object adverInfo);

    void onAdError(String msg);

    void onAdFailed(Object adverInfo);

    void onAdCompleted(Object adverInfo);

    void onAdReady(Object adverInfo);

    void onAdClicked(Object adverInfo);

    void onAdRewarded(Object adverInfo);

}
