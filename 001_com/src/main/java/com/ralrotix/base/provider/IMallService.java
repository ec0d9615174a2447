/*
 * Declares the mall contract used through ARouter: Taobao authorization and login flows, opening
 * mall pages and native links, WebView setup, login and result dialogs, and loading hot goods.
 * Every method is abstract except the two defaults at the end. Those defaults forward other names
 * to existing methods, so callers using those names need no extra implementation.
 */
package com.ralrotix.base.provider;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.EvokeJumpBean;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.MallCallbackTwo;
import com.ralrotix.base.data.LoadDataCallback;

/**
 * 商城商品与购物车服务
 */
public interface IMallService extends IProvider {

    void openTaobaoLogin(int iZhuge, Activity activity, WebView webView, MallCallback callback);

    void authTaobao(Activity activity, LoadDataCallback callback);

    void authTaobaoWithType(Activity activity, int loginType, LoadDataCallback callback);

    boolean checkRelationRecord(Activity activity, String params);

    DialogFragment createLoadingDialog();

    void openUrl(int type, Activity activity, String params);

    /**
     * The parameter order differs from openUrl, because the params string comes before the
     * Activity.
     */
    void openNativeUrl(int type, String params, Activity activity, MallCallbackTwo callback);

    void mallLogout(int type, Activity activity, MallCallback callBack);

    boolean isMallLogin(int type);

    void openSuite(Activity activity, String score);

    /**
     * 百川套件打开淘宝商品详情/直播间（TbSuiteCodeBean 的 json）
     */
    void openSuiteBean(Activity activity, String url);

    void mallLoginDefault(int type, Activity activity, MallCallback callback);

    /**
     * This is the target of the startLogin default, so a change to its behaviour also changes
     * startLogin.
     */
    void checkLoginWithDialog(int type, Activity activity, MallCallback callback, boolean keepCallback);

    /**
     * 导航至商城页面，如有必要可触发授权流程
     */
    void checkLogin(int type, Activity activity, MallCallback callback, boolean keepCallback, boolean flag);

    boolean needAppLogin();

    void launchPhoneLogin(Activity activity, String phoneNumber);

    void launchDefaultLogin(Activity activity);

    void launchNewLogin(Activity activity, String phoneNumber, int defaultSelectLoginType);

    void getTaobaoInfo(IGetTaobaoInfoListener taobaoInfoListener);

    /**
     * Has the same parameter list as startLogin, but is abstract here rather than routed through
     * checkLoginWithDialog.
     */
    void mallLogin(int type, Activity activity, MallCallback callback, boolean isLoginEnd);

    void callbackAfterBuy(String loadingType, int orderDataType, LoadDataCallback callback);

    /**
     * 上报唤醒跳转
     */
    void reportEvokeJump(EvokeJumpBean mEvokeJumpBean);

    /**
     * Takes the caller's own WebChromeClient and WebViewClient together with the target url;
     * results go to the MallCallback.
     */
    void initWebView(int type, Activity activity, WebView webView, WebChromeClient webChromeClient, WebViewClient webViewClient, String url, MallCallback callback);

    void openAutoPage(Activity activity, String url, WebView webViewById, WebViewClient webViewClient, WebChromeClient webChromeClient);

    BaseDialog createLoginResultDialog(Activity activity, String data);

    /**
     * This is the target of the openBindPhone default, so its behaviour reaches both names.
     */
    void launchLoginWithClick(Activity activity, int clickType);

    void launchLogin(Activity activity, int loginType, int clickType);

    void resetHotDialog();

    void jumpProduct(Activity activity, String data);

    void loadHotGoods(LoadDataCallback loadDataCallback);

    void showHotGoodsDialog(Activity activity, String data, int refreshType, LoadDataCallback loadDataCallback);

    void authRelation(Activity activity);

    /*
     * 首页/我的页调用时使用的名称（savemoney）
     */
    default void startLogin(int type, Activity activity, MallCallback callback, boolean isLoginEnd) {
        // Passes isLoginEnd through as checkLoginWithDialog's keepCallback argument, so the same
        // boolean fills both roles.
        checkLoginWithDialog(type, activity, callback, isLoginEnd);
    }

    /*
     * 广告/我的页调用时使用的名称（绑定手机号任务）
     */
    default void openBindPhone(Activity activity, int clickType) {
        // Delegates unchanged, so the implementation's launchLoginWithClick decides what happens
        // for each clickType.
        launchLoginWithClick(activity, clickType);
    }
}
