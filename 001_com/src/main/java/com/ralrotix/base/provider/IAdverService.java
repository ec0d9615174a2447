package com.ralrotix.base.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.base.BaseFeedAdLayout;
import com.ralrotix.base.data.LoadDataCallback;

/**
 * 广告能力服务
 */
public interface IAdverService extends IProvider {
    /**
     * 获取广告配置
     */
    void loadAdConfig(int adType, String adId, LoadDataCallback callback, boolean useCache);
    /**
     * 加载广告列表
     */
    void loadAdList(int adType, String adId, LoadDataCallback callback);

    /**
     * 加载启动广告
     */
    void loadSplashAd(Activity activity, String adLocation, String adId, LoadDataCallback callback);

    /**
     * 展示插页广告
     */
    void showInterstitialAd(Activity activity, String adId);

    /**
     * 创建Feed广告布局
     */
    BaseFeedAdLayout createFeedAdLayout(Activity activity, String adLocation);

    /**
     * 构建广告弹层/广告视图
     */
    BaseDialog createAdView(Activity activity);

    /**
     * 广告事件上报
     */
    void trackAdEvent(int eventType, String extra);

    /**
     * 广告点击上报
     */
    void reportAdClick(String event);

    /**
     * 广告展示上报
     */
    void reportAdExposure(int channel, String event);

    /**
     * 移除广告视图
     */
    void removeAd(int adType);

    void preloadAd(String event);

    /**
     * 记录启动来源（5：通知栏）
     */
    void setLaunchSource(int source);
    // web
    void dispatchTask(Activity activity, String configJson);

    void submitTask(int taskType, String extras, LoadDataCallback callback, boolean onlyCountCoin);

    void loadConfig(Activity activity, String configJson, String extraData, LoadDataCallback callback);

    void showJinDouToast(String json);
}
