/*
 * Declares the H5 page contract obtained through ARouter: opening pages with or without a title,
 * attaching a WebView for interception, syncing a Yz login, and opening Taobao product pages.
 */
package com.ralrotix.base.provider;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.bean.SpiderWebBean;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.callback.MallCallback;

import java.util.List;

public interface IWebService extends IProvider {
    /**
     * 关联WebView，用于拦截处理
     */
    void beginSpiderWithView(int type, Activity activity, WebView web, MallCallback callback);

    /**
     * 打开通用H5页面
     */
    void openWebUrl(Activity activity, String path);

    /**
     * 打开带标题的H5页面
     */
    void openWebWithTitle(Activity activity, String url, String title);

    /**
     * Marked deprecated, so compilers warn at its call sites; beginSpiderWithView instead attaches
     * a single WebView.
     */
    @Deprecated
    void beginSpiderList(Activity activity, MallCallback callback, List<SpiderWebBean> spiderWebs);

    /**
     * 领取Yz登陆账号信息
     */
    void syncYouzanLogin(YzLoginBean yzLoginBean);

    /**
     * 打开淘宝商品页
     */
    void launchTbWeb(Activity activity, String goodId);

    void launchTbWebWithTitle(Activity activity, String goodId, String defaultTitle);
}
