/*
 * Declares one load entry per ad format: splash, banner, native, express, reward, interstitial,
 * draw express, full-screen video and content alliance. Each call takes a context, an ad slot id
 * and a listener typed to that format. Every method returns void, so loaded ads and errors reach
 * the caller only through that listener. Several formats have two overloads, one taking an
 * LrAdParam and one taking a simpler argument or none.
 */
package com.lantanex.adSource;

import android.content.Context;
import android.view.ViewGroup;

import com.lantanex.adManager.LrAdParam;
import com.lantanex.adlistener.ILanRenBannerAdListener;
import com.lantanex.adlistener.ILanRenContentAllianceAdListener;
import com.lantanex.adlistener.ILanRenDrawExpressAdListener;
import com.lantanex.adlistener.ILanRenExpressAdListener;
import com.lantanex.adlistener.ILanRenFullScreenAdListener;
import com.lantanex.adlistener.ILanRenInterstitialAdListener;
import com.lantanex.adlistener.ILanRenNativeAdListener;
import com.lantanex.adlistener.ILanRenRewardAdListener;
import com.lantanex.adlistener.ILanRenSplashAdListener;

public interface ILanRenManager {
    //加载splash
    void loadSplash(Context activity, String adId, ViewGroup container, ILanRenSplashAdListener adListener);

    /**
     * Deprecated splash overload with no container argument, unlike the four-argument form above,
     * which passes a ViewGroup.
     */
    @Deprecated
    void loadSplash(Context activity, String codeId, ILanRenSplashAdListener adListener);

    //加载Banner
    void loadBanner(Context activity, String adId, LrAdParam adParam, ILanRenBannerAdListener adListener);

    /**
     * Banner overload without an LrAdParam.
     */
    void loadBanner(Context activity, String adId, ILanRenBannerAdListener adListener);

    //加载Native
    void loadNative(Context activity, String adId, int expressWidth, ILanRenNativeAdListener adListener);

    /**
     * Native overload that takes an LrAdParam where the one above takes a plain expressWidth int.
     */
    void loadNative(Context activity, String adId, LrAdParam adParam, ILanRenNativeAdListener adListener);

    //加载Express
    void loadExpress(Context activity, String codeId, LrAdParam adParam, ILanRenExpressAdListener adListener);

    //加载Reward
    void loadReward(Context activity, String codeId, LrAdParam adParam, ILanRenRewardAdListener adListener);

    /**
     * Reward overload without an LrAdParam.
     */
    void loadReward(Context activity, String codeId, ILanRenRewardAdListener adListener);

    //加载Interstitial
    void loadInterstitial(Context activity, String codeId, LrAdParam adParam, ILanRenInterstitialAdListener adListener);

    //加载DrawExpress
    void loadDrawExpress(Context activity, String adId, int rowCount, ILanRenDrawExpressAdListener interactionListener);

    //加载FullScreenVideo
    void loadFullScreenVideo(Context activity, String adId, ILanRenFullScreenAdListener interactionListener);

    //加载ContentAlliance
    void loadContentAlliance(Context activity,String adId,ILanRenContentAllianceAdListener interactionListener);

    /**
     * Second draw express overload, taking an LrAdParam where the earlier one takes a rowCount.
     */
    void loadDrawExpress(Context activity, String adId, LrAdParam adParam, ILanRenDrawExpressAdListener adListener);
}
