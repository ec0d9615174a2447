/*
 * Declares the ad and reward-task contract that modules obtain through ARouter. It covers fetching
 * ad data, showing launch, interstitial, feed and video ads, building ad dialogs and layouts, and
 * reporting ad, task and order events. Loads answer later through LoadDataCallback. View-building
 * methods instead return a BaseDialog or BaseFeedAdLayout for the caller to place.
 */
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
    void submitTask(int adType, String adId, LoadDataCallback callback, boolean useCache);
    /**
     * 加载广告列表
     */
    void requestTask(int adType, String adId, LoadDataCallback callback);

    /**
     * 加载启动广告
     */
    void loadConfig(Activity activity, String adLocation, String adId, LoadDataCallback callback);

    /**
     * 展示插页广告
     */
    void dispatchTask(Activity activity, String adId);

    /**
     * 创建Feed广告布局
     */
    BaseFeedAdLayout createFeedAdLayout(Activity activity, String adLocation);

    /**
     * 构建广告弹层/广告视图
     */
    BaseDialog createDialog(Activity activity);

    /**
     * 广告事件上报
     */
    void onTaskCompleted(int eventType, String extra);

    /**
     * 广告点击上报
     */
    void submitTaskJson(String event);

    /**
     * 广告展示上报
     */
    void reportTaskWithExtra(int channel, String event);

    /**
     * 移除广告视图
     */
    void reportTask(int adType);

    void submitDouble(String event);

    /*
     * 账号模块调用时使用的名称（绑定手机号成功后上报任务）
     */
    void onAccountChanged(int taskId);

    /**
     * Takes the same single task id as onAccountChanged, but is declared separately.
     */
    void notifyEvent(int taskId);

    /*
     * 其他模块调用时使用的名称
     */
    void launchTask(Activity activity, String taskJson);

    void addGoldCoin(int taskId, String extras, LoadDataCallback callback);

    BaseDialog createAdLoadDialog(Activity activity);

    /**
     * The outcome arrives on the callback rather than as a return value.
     */
    void playAdVideo(Activity activity, String configJson, String loadingContent, LoadDataCallback callback);

    void showJinDouToast(String taskJson);

    BaseFeedAdLayout createAdLayout(Activity activity, String feedAdJson);

    /**
     * reportOrderEvent and reportOrderAction share the (int, String) signature but are separate
     * abstract methods, so an implementation must define each.
     */
    void reportOrderEvent(int taskId, String orderId);

    void reportOrderAction(int taskId, String orderId);

    void trackOrder(String orderId);

    void notifyDialogShow(int taskId);

    void setLaunchSource(int taskId);

    /**
     * 商品详情页广告
     */
    void loadProductAdver(int platform, String productId, LoadDataCallback callback);
}
