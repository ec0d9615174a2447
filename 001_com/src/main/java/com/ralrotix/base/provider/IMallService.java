package com.ralrotix.base.provider;

import android.app.Activity;
import android.app.Dialog;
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

    /**
     * 加载商品数据
     */
    void loadGoodsList(Activity context, int type, LoadDataCallback callback);


    /**
     * 加载商城首页任务
     */
    void loadMallTask(int type, Activity context, MallCallback callback);

    void refreshMallTask(int type, Activity context, MallCallback callback);

    /**
     * 打开购物车
     */
    void openCart(Activity context);


    void loadMallData(int type, Activity context, MallCallback callback, boolean isEnforce);

    boolean isTaskCompleted(int i);

    void authorizeTaobao(int type, Activity context, MallCallback callback, boolean isEnforce);

    /**
     * 加载优惠券数据
     */
    void loadCouponList(Activity context, String code, int type, LoadDataCallback callback);

    void loadMallHome(Activity context, LoadDataCallback callback);


    /**
     * 打开商品搜索结果
     */
    void openSearchResult(Activity context, String keyword);

    void openMallTab(Activity context, int type);

    /**
     * 打开浏览器加载内容
     */
    void openBrowser(Activity context, String url);

    /**
     * 打开商品页面
     */
    void openGoodsDetail(Activity context, String url);

    /**
     * 打开店铺页面
     */
    void openShop(Activity context, String shopId, int shopType);



    /**
     * 构建对应的Dialog
     */
    DialogFragment createCouponDialog();

    /**
     * 释放商城数据
     */
    void clearMallCache();

    /**
     * 负责商城模块的路由分发
     *
     * @param url 待处理的路由地址
     */
    void handleJump(EvokeJumpBean url);

    void openMallHome(Activity context);

    /**
     * 导航至商城页面，如有必要可触发授权流程
     *
     * @param context 当前上下文
     */
    void navigateMall(int type,Activity context, MallCallback callback,boolean isForceAuth,boolean isInit);

    /**
     * 打开订单相关状态页面
     *
     * @param context 当前上下文
     */
    void requestOrderStatus(int type, String detailOrOrderCode,Activity context, MallCallbackTwo callback);

    /**
     * 跳转商品详情
     *
     * @param context       当前上下文
     */
    void openProductPage(int type,Activity context, String url);

    void openWebPage(int type,Activity context,WebView webView,MallCallback callback);

    void openH5Link(Activity context, String url);

    void handleWebIntrCEPT(int type,Activity context, WebView webView, WebChromeClient webChromeClient, WebViewClient webViewClient, String shopId,MallCallback callback);

    /**
     * 商城模块是否启用
     *
     * @return true表示商城模块可用
     */
    boolean isMallEnabled();

    /**
     * 跳转商城分类页
     *
     * @param context 当前上下文
     * @param cwId    分类ID
     * @param tabId   选中的Tab位置
     */
    void openCategory(Activity context, int cwId, int tabId);

    /**
     * 获取商城首页推荐商品
     */
    void loadRecommend(LoadDataCallback callback);

    /**
     * 跳转H5页面
     *
     * @param context 当前上下文
     * @param url     H5地址
     */
    boolean openWebUrl(Activity context, String url);

    /**
     * 关联WebView，用于拦截和授权
     */
    void bindWebView(Activity context, String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient);

    /**
     * 搜索商品列表
     */
    void searchGoods(String keyword, int type, LoadDataCallback callback);

    void registerTaobaoInfoListener(IGetTaobaoInfoListener iGetTaobaoInfoListener);

    BaseDialog createMallView(Activity activity,String url);

    /*
     * 账号模块调用时使用的名称
     */
    boolean isAuthorized(int type);

    void startLogin(Activity activity);

    void taobaoAuth(int type, Activity activity, MallCallback callback);

    void requestTaobaoAuth(int type, Activity activity, MallCallback callback, boolean isLoginEnd);

    void authLogin(int type, Activity activity, MallCallback callback, boolean isLoginEnd);

    void getTaobaoUserInfo(IGetTaobaoInfoListener listener);

    void getTaobaoInfo(IGetTaobaoInfoListener listener);

    /**
     * 二次授权弹窗
     */
    Dialog createSecondAuthDialog(Activity activity, String loginResult);

    /**
     * 百川套件打开淘宝商品详情/直播间（TbSuiteCodeBean 的 json）
     */
    void openTbProductDetail(Activity context, String suiteJson);

    /**
     * 上报唤醒跳转
     */
    void reportEvokeJump(EvokeJumpBean bean);

    // web
    void startLogin(int type, Activity activity, MallCallback callback, boolean isLoginEnd);

    void requestOrderRedPacket(String orderId, int firstLevelTopic, LoadDataCallback callback);

    BaseDialog createLoginResultDialog(Activity activity, String data);

    void authTaobao(Activity activity, LoadDataCallback callback);

    void loadHotGoods(LoadDataCallback callback);

    void showHotGoodsDialog(Activity activity, String data, int refreshType, LoadDataCallback callback);

    DialogFragment createLoadingDialog();

    void release();
    /*
     * 广告模块调用时使用的名称（绑定手机号任务）
     */
    void openBindPhone(Activity activity, int type);
}
