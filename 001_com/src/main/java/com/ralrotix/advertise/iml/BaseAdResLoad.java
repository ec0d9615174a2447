/*
 * Contract for an ad loader: loadAd takes an AdConfigBean and reports events through an
 * OnLoadListener, while attachView, showAd and destroy act on host views and the loaded ad.
 */
package com.ralrotix.advertise.iml;

import android.app.Activity;
import android.view.ViewGroup;

import com.ralrotix.advertise.net.AdConfigBean;

public interface BaseAdResLoad {

    /**
     * 加载资源
     */
    void loadAd(AdConfigBean adConfigBean, OnLoadListener loadListener);
    /**
     * 绑定View
     */
    void attachView(Activity mActivity, ViewGroup parent);
    /**
     * 显示广告
     */
    void showAd(ViewGroup bannerContainer, Object ad);

    /**
     * 销毁当前资源
     */
    void destroy();

}
