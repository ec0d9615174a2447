/*
 * Wraps the Alibaba Baichuan trade SDK for the mall module: SDK start-up, Taobao login and logout,
 * install checks, app launching, and opening Taobao pages by URL or by suite code. initTradeSdk
 * sets debug logging, registers navigation and image handlers, then starts the SDK asynchronously.
 * The opener methods build show, taoke, business and tracking parameters and pass them to
 * AlibcTrade, logging the callback result only. The three suite openers read the stored
 * access_token as isvUserId and, when given a null activity, use the context from ContextUtil.
 * openAutoPage also sets the shared static IPreferencesConsts.mIsOpenSecondAuth flag.
 */
package com.ralrotix.mall.taobao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBaseBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.bussiness.bean.TbSuiteCodeBean;
import com.ralrotix.mall.ImageImpl;
import com.ralrotix.mall.NavigateImpl;
import app.log.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TaobaoUtils {

    private static final String TAG = "TaobaoUtils";

    /**
     * Package name checked by isLiteTaoInstalled and launched by openLiteTao.
     */
    private static final String LITETAO_PACKAGE = "com.taobao.litetao";


    public static AlibcShowParams buildShowParams() {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("sampleapp://");
        return showParams;
    }

    public static void initWebView(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, String url) {

    }

    /**
     * Asks the login module for its current session; the returned session is discarded.
     */
    public static void loadSession() {
        AlibcLogin.getInstance().getSession();
    }

    /**
     * Shows the Baichuan login page. On failure the caller's callback gets the SDK code and
     * message, and a retry toast appears. On success only onSuccess() is called, and the openId is
     * not passed on. A null callback is allowed.
     */
    public static void login(Activity activity, MallCallback callback) {
        WeakReference<AlibcLoginCallback> alibcLoginCallbackWeakReference = new WeakReference<>(new AlibcLoginCallback() {

            @Override
            public void onFailure(int i, String s) {
                if (callback != null) {
                    callback.onFailure(i, s);
                }
                ToastUtils.showSingleToast(ContextUtil.get().getContext(),"登录授权失败，请重试！");
            }

            @Override
            public void onSuccess(String openId, String s1) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        AlibcLogin.getInstance().showLogin(alibcLoginCallbackWeakReference.get());
    }

    /**
     * Logs the Taobao account out. The SDK result goes to the optional callback in the same way as
     * login, but no toast is shown.
     */
    public static void logout2(Activity activity, MallCallback callback) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onFailure(int i, String s) {
                if (callback != null) {
                    callback.onFailure(i, s);
                }
            }

            @Override
            public void onSuccess(String s, String s1) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    /**
     * True only when the main Taobao package is installed on this device.
     */
    public static boolean isTaobaoInstalled(Context context) {
        return AppUtils.isAppInstall(context, "com.taobao.taobao");
    }


    /**
     * 初始化百川sdk
     */
    public static void initTradeSdk(Application mApplication) {

        // The test-address switch picks both settings: debug mode and error logging are on for
        // test builds and off otherwise, in the common layer and the trade base layer.
        if (TestUtil.isTestAddress()) {
            AlibcBaseTradeCommon.turnOnDebug();
            AlibcBaseTradeCommon.openErrorLog();
            AlibcTradeBaseBiz.turnOnDebug();
        } else {
            AlibcBaseTradeCommon.turnOffDebug();
            AlibcBaseTradeCommon.closeErrorLog();
            AlibcTradeBaseBiz.turnOffDebug();
        }

        //注册，页面跳转模块
        AlibcNavigateCenter.registerNavigateUrl(new NavigateImpl());

        //注册，图片模块
        AlibcImageCenter.registerImage(new ImageImpl(mApplication));

        // Extra init options passed to asyncInit; open4GDownload is turned on.
        Map<String, Object> initialExtra = new HashMap<>();
        initialExtra.put("open4GDownload", true);
        //异步初始化
        AlibcTradeSDK.asyncInit(mApplication, initialExtra, new AlibcTradeInitCallback() {

            // The init result is only logged here; callers of initTradeSdk get no notice of
            // success or failure.
            @Override
            public void onFailure(int code, String msg) {
                Logger.debug(TAG, "百川初始化失败！" + code + "----" + msg);
            }

            @Override
            public void onSuccess() {
                Logger.debug(TAG, "百川初始化成功！");
            }
        });

    }


    public static boolean isLiteTaoInstalled() {
        return AppUtils.isAppInstall(ContextUtil.get().getContext(), LITETAO_PACKAGE);
    }


    /**
     * Returns false when there is no session or the session's nick is null or empty. getSession is
     * called twice, once for each check.
     */
    public static boolean hasNick(AlibcLogin login) {
        return login.getSession() != null && !TextUtils.isEmpty(login.getSession().nick);
    }

    public static void openLiteTao(Context context) {
        launchApp(context, LITETAO_PACKAGE);
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher entry, and that case
     * shows the not-installed toast. Any exception is printed and swallowed, so callers get no
     * error back.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (null == intent) {
                ToastUtils.showSingleToast(context.getApplicationContext(), "应用未安装!");
            } else {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android rejects the start.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAutoPage(Activity activity, String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        // Global static flag set before the page opens; other code reads it after this call.
        IPreferencesConsts.mIsOpenSecondAuth = true;
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setBackUrl("");
        showParams.setClientType("taobao");


        // Empty taoke ids, then only pid is set, so this call carries no unionId or relationId.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");

        taokeParams.pid = "YOUR_TAOKE_PID";

        Map<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, url, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.error("openTaoBaoAutoPage", "code=" + code + ", msg=" + msg);
                    }

                    @Override
                    public void onSuccess(int code) {
                        Logger.info("openTaoBaoAutoPage", "request success");
                    }
                });
    }

    /**
     * Always delegates to the Native variant.
     */
    public static void openUrl(Activity activity, String url) {
        openUrlNative(activity,url);

    }

    /**
     * Starts from buildShowParams but forces the Native open type.
     */
    public static void openUrlNative(Activity activity, String url) {
        AlibcShowParams showParams = buildShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("sampleapp://");

        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID",
                "YOUR_TAOKE_PID",
                "YOUR_TAOKE_PID");
        Map<String, String> trackParam = new HashMap<>();
        AlibcTrade.openByUrl(activity, url, showParams, taokeParams, trackParam, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Logger.error("TaobaoUtils", "code=" + code + ", msg=" + msg);
            }

            @Override
            public void onSuccess(int i) {
                Logger.debug("TaobaoUtils", "淘宝订单回掉，"+ i);
            }
        });
    }

    /**
     * Opens a suite by code. The code comes from launchParams.data.suiteCode in the given JSON,
     * and the cart template is the default.
     */
    public static void openSuiteFromJson(Activity activity, String jsonSuite) {

        // Null or empty input opens nothing.
        if (TextUtils.isEmpty(jsonSuite)) {
            Logger.debug(TAG, "jsonSuite是null");
            return;
        }

        Context context = ContextUtil.get().getContext();
        String cartScuite = "suite://bc.suite.basic/bc.template.cart";
        try {
            JSONObject jsonObject = new JSONObject(jsonSuite);
            // If launchParams or data is missing, optJSONObject returns null and the next line
            // throws. The catch below swallows that, so cartScuite keeps the cart default.
            // Malformed JSON ends the same way.
            jsonObject = jsonObject.optJSONObject("launchParams");
            jsonObject = jsonObject.optJSONObject("data");
            cartScuite = jsonObject.optString("suiteCode", cartScuite);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlibcBizParams bizParams = new AlibcBizParams();
        Map<String, String> extMap = new HashMap();
        // isvUserId is the access_token stored in the account preferences, or "" when none is
        // stored.
        extMap.put("isvUserId", PreferencesManager.getAccountPrivatePreference(context).getString("access_token", ""));
        bizParams.setExtParams(extMap);

        AlibcShowParams showParams = buildShowParams();
        showParams.setOpenType(OpenType.Native);
        // Native opening, with H5 as the fallback.
        showParams.setDegradeType(AlibcDegradeType.H5);

        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID");
        UserInfo userInfo = ARouterUtils.newAccountService().getUserInfo();
        // relationId is set only when the account service returns a user. Otherwise the taoke
        // params keep the pid alone.
        if (userInfo != null) {
            taokeParams.relationId = userInfo.getTaobao_relation_id();
        }

        Map trackParams = new HashMap(16);
        AlibcTrade.openByCode(activity == null ? context : activity,
                cartScuite,
                bizParams, showParams,
                taokeParams, trackParams,
                new AlibcTradeCallback() {

                    @Override
                    public void onFailure(int i, String s) {
                        AlibcLogger.e("TaobaoUtils", "open fail: code = " + i + ", msg = " + s);
                    }

                    @Override
                    public void onSuccess(int i) {
                        AlibcLogger.i("TaobaoUtils", "open success: code = " + i);
                    }
                });
    }

    /**
     * Like openSuiteFromJson, but the JSON is mapped onto TbSuiteCodeBean, which supplies the
     * suite type, item, coupon, rate, platform, pid, unionId and URL values.
     */
    public static void openSuiteFromBean(Activity activity, String jsonSuite) {
        if (TextUtils.isEmpty(jsonSuite)) {
            Logger.debug(TAG, "jsonSuite是null");
            return;
        }
        Context context = ContextUtil.get().getContext();
        TbSuiteCodeBean suiteCodeBean = GsonUtil.fromJson(jsonSuite, TbSuiteCodeBean.class);
        String itemCodeScuite = "suite://bc.suite.basic/bc.template.detail";
        // Type 1 picks the live-room template. Any other value keeps the item-detail template.
        if (suiteCodeBean.getSuiteCodeType() == 1) {
            itemCodeScuite = "suite://bc.suite.live/baichuan.liveroom.template";
        }

        // 组装业务参数
        AlibcBizParams bizParameters = new AlibcBizParams();
        Map<String, String> ext = new HashMap();
        ext.put("couponActivityId", suiteCodeBean.getCouponActivityId());
        ext.put("pageType", suiteCodeBean.getPageType());
        ext.put("flRate", suiteCodeBean.getFlRate());
        ext.put("platform", suiteCodeBean.getPlatform());
        ext.put("isvUserId", PreferencesManager.getAccountPrivatePreference(context).getString("access_token", ""));
        // The item id goes to a different place by type. For example, with suiteCodeType 1 it goes
        // into ext under "id". With type 0 it is set through bizParameters.setId instead.
        if (suiteCodeBean.getSuiteCodeType() == 1) {
            ext.put("id", suiteCodeBean.getItemId());
        } else {
            bizParameters.setId(suiteCodeBean.getItemId());
        }
        bizParameters.setExtParams(ext);
        // 组装显示参数
        AlibcShowParams showParams = buildShowParams();
        showParams.setOpenType(OpenType.Native); // 设置跳转方式
        // The bean URL is both the H5 fallback page and the taoke materialSourceUrl.
        showParams.setDegradeUrl(suiteCodeBean.getUrl());
        showParams.setDegradeType(AlibcDegradeType.H5); // 设置降级方式
        // An empty pid is replaced with the default, and the bean itself is changed. The pid then
        // fills both the constructor and the pid field.
        if (TextUtils.isEmpty(suiteCodeBean.getPid())) {
            suiteCodeBean.setPid("YOUR_TAOKE_PID");
        }
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(suiteCodeBean.getPid());
        taokeParams.pid = suiteCodeBean.getPid();
        taokeParams.unionId = suiteCodeBean.getUnionId();
        UserInfo userInfo = ARouterUtils.newAccountService().getUserInfo();
        if (userInfo != null) {
            taokeParams.relationId = userInfo.getTaobao_relation_id();
        }
        taokeParams.materialSourceUrl = suiteCodeBean.getUrl();
        Map trackParams = new HashMap(16);
        AlibcTrade.openByCode(activity == null ? context : activity,
                TextUtils.isEmpty(suiteCodeBean.getSuiteCode()) ? itemCodeScuite : suiteCodeBean.getSuiteCode(),
                bizParameters, showParams, taokeParams, trackParams,
                new AlibcTradeCallback() {

                    @Override
                    public void onFailure(int i, String s) {
                        AlibcLogger.e("TaobaoUtils", "open fail: code = " + i + ", msg = " + s);
                    }

                    @Override
                    public void onSuccess(int i) {
                        AlibcLogger.i("TaobaoUtils", "open success: code = " + i);
                    }
                });
    }

    /**
     * Opens the live-list suite. The id passed in ext is a fixed constant, not a caller value.
     */
    public static void openLiveList(Activity activity) {
        Context context = ContextUtil.get().getContext();
        // 组装业务参数
        AlibcBizParams bizParameters = new AlibcBizParams();
        Map<String, String> ext = new HashMap();
        ext.put("id", "295869403776");
        ext.put("isvUserId", PreferencesManager.getAccountPrivatePreference(context).getString("access_token", ""));
        bizParameters.setExtParams(ext);
        // 组装显示参数
        AlibcShowParams showParams = buildShowParams();
        showParams.setOpenType(OpenType.Native); // 设置跳转方式
        showParams.setDegradeType(AlibcDegradeType.H5); // 设置降级方式

        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID");
        UserInfo userInfo = ARouterUtils.newAccountService().getUserInfo();
        if (userInfo != null) {
            taokeParams.relationId = userInfo.getTaobao_relation_id();
        }
        Map trackParams = new HashMap(16);
        // Falls back to the ContextUtil context when no activity is given.
        AlibcTrade.openByCode(activity == null ? context : activity,
                "suite://bc.suite.live/bc.template.live.list",
                bizParameters, showParams, taokeParams, trackParams,
                new AlibcTradeCallback() {

                    @Override
                    public void onFailure(int i, String s) {
                        AlibcLogger.e("TaobaoUtils", "open fail: code = " + i + ", msg = " + s);
                    }

                    @Override
                    public void onSuccess(int i) {
                        AlibcLogger.i("TaobaoUtils", "open success: code = " + i);
                    }
                });
    }

    /**
     * Copies text through DeviceUtils, using the context from ContextUtil.
     */
    public static void copyToClipboard(String content) {
        Context context = ContextUtil.get().getContext();
        DeviceUtils.copyText(context, content);
    }
}
