/*
 * Declares what a web page host must offer to the code that drives it. That covers named message
 * registration and sending, ad and dialog display, title bar, loading page and pull-to-refresh
 * control. It also covers switches for back-press handling, resume/pause forwarding, reload on
 * login and monitoring. A few device features are included too, such as saving pictures, QR
 * scanning, calendar events, location and payment.
 */
package com.ralrotix.web;

import android.app.Activity;
import android.view.View;

import com.ralrotix.base.callback.MallCallback;

public interface IBaseWebViewContainer {
    void registerMessage(String message);

    void unregisterMessage(String message);

    void sendMessage(String messageName, String data);

    void loadAd(String adId);


    void addFeedAdLayout(String layoutId);

    void showAnswerGdtDialog(String data);

    void hideLoadingDialog();

    void showLoadingDialog();

    void gotoTab(String index);

    void savePicture(String url);

    void reload();

    void close();

    void addRightButton(String param, String icon, String text, String url, View.OnClickListener onClickListener);

    void addCalendarEvent(String id);

    void openScanQr();

    void setBackGround(int textColor, String textBg);

    void setTitleStyle(String title, String subTitle, String panelColor, String textColor, boolean isTitleShow);

    void hideLoadingPage();

    void showLoadingPage();

    void getHtmlHeight(int htmlHeight);

    void onRefreshComplete();

    void setActionButtons(String data);

    /**
     * Returns nothing directly, so the result reaches the caller through the MallCallback passed
     * in.
     */
    void spiderWeb(int fromInt, MallCallback mallCallback);

    void enableOnBackPressed(boolean isEnable);

    void payByAlipay(String orderInfo);

    void enablePullToRefresh(boolean isEnable);

    void pullToRefresh();

    void enableOnResumeOnPause(boolean isEnable);

    void openGdLocation();

    void enableReloadWhenLogin(boolean isEnable);

    void enableTaobaoMonitor(boolean isEnable);

    String getPathId();

    String getWebviewTitle();

    void openLocationNotiy();

    /**
     * Gives callers the hosting Activity, for work that needs an activity context.
     */
    Activity getActivity();
}
