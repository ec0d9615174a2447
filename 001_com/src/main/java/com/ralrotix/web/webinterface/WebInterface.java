/*
 * Exposes native app features to JavaScript running in a WebView from com.tencent.smtt. Each
 * @JavascriptInterface method reads its arguments, mostly JSON strings, and calls app services
 * looked up through ARouter or ARouterUtils. Results go back to the page by evaluating a
 * JavaScript function name the page passed in, always through onCallbackJs on the UI thread. The
 * WebView and its container are held weakly, while the Context is held strongly until onDestroy
 * clears it together with the WebView reference. Bridge calls arrive off the UI thread, so work on
 * views, dialogs or the container is usually posted with ThreadUtils.runInUIThread. Some calls
 * keep state for later calls: callback names stored in public fields, the share bean reused by
 * openShare, the hot-goods JSON cached by initNewGuestPop for openNewGuestPop, and a lazily
 * created ad loading dialog.
 */
package com.ralrotix.web.webinterface;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import app.log.util.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.ShareBean;
import com.ralrotix.base.bean.UserInfoBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.download.DownloadManager;
import com.ralrotix.base.net.NetDataUtil;
import com.ralrotix.base.pay.PayResultJson;
import com.ralrotix.base.pay.OnPayResultListener;
import com.ralrotix.base.pay.PaymentHelper;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.CalendarReminderUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.NotificationStateUtils;
import com.ralrotix.base.utils.PictureSelectorUtils;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.UmShareUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.utils.WxAuthLoginHelper;
import com.ralrotix.web.IBaseWebViewContainer;
import com.ralrotix.web.JsCallUtils;
import com.ralrotix.web.JsEvaluator;
import com.ralrotix.web.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>hybrid的交互基类，处理核心事件功能</p>
 */
@Keep
public class WebInterface {

    /**
     * javascript: URLs that call the page-defined functions onPause, onResume and onBackPressed
     * when they are evaluated in the WebView.
     */
    public static final String CALLBACK_JS_ON_PAUSE = "javascript:onPause()";
    public static final String CALLBACK_JS_ON_RESUME = "javascript:onResume()";
    public static final String CALLBACK_JS_ON_BACKPRESSED = "javascript:onBackPressed()";
    /**
     * Created lazily by openAdLoadDialog on the first "open" request and reused afterwards, so
     * repeated opens show the same dialog rather than stacking new ones.
     */
    public BaseDialog mAdLoadDialog;
    /**
     * Last share payload parsed by shareComment and read by openShare; a shareComment call with
     * empty JSON keeps the previous value.
     */
    public ShareBean mShareBean;
    /**
     * Callback name stored by openScanQRCode, set even when no container is available to open the
     * scanner.
     */
    public String mScanQrBack;
    /**
     * Set to true only by onDestroy; nothing in this class sets it back.
     */
    public boolean isDestory;
    /**
     * Success and failure callback names stored by sdhGetLocation just before the container is
     * asked to open location.
     */
    public String mGdLocationCallBack, mGdLocationFailCallBack;
    /**
     * Value of the "Referer" key stored by sdhSetReferer; an absent key stores the empty string,
     * because optString defaults to it.
     */
    public String mJiReferer;
    /**
     * Callback name read from the "result" key by openLocationInfo.
     */
    public String mLocationCallBack;
    /**
     * Weak references keep this bridge from holding the WebView or its container alive, so
     * getWebView and getContainer can return null at any time and callers must check.
     */
    protected WeakReference<WebView> webViewReference;
    protected WeakReference<IBaseWebViewContainer> containerReference;
    /**
     * Set by directlyGotoLogin only for a non-empty callback, so an empty one keeps the earlier
     * name.
     */
    public String phoneLoginCallBack;
    /**
     * Both set by wechatAuthorize from success_callback_js and fail_callback_js before its login
     * check, so each parsed call replaces them.
     */
    public String wxAuthSuccCallBack;
    public String wxAuthFailCallBack;
    public String mStepCallBack;

    /**
     * The Context is stored as a plain strong reference until onDestroy nulls it, unlike the
     * WebView and container.
     */
    public WebInterface(Context context,WebView webView,IBaseWebViewContainer baseWebViewContainer){
        mContext = context;
        webViewReference = new WeakReference(webView);
        containerReference = new WeakReference(baseWebViewContainer);
    }

    /**
     * Returns null both after onDestroy has cleared the reference and after the WebView itself has
     * been collected.
     */
    protected WebView getWebView() {
        if (webViewReference != null) {
            return webViewReference.get();
        }
        return null;
    }

    /**
     * onDestroy leaves this reference in place, so the container stays reachable for as long as
     * something else keeps it alive.
     */
    protected IBaseWebViewContainer getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    private Context mContext;

    @JavascriptInterface
    public void shareComment(String paramJson) {
        String token = ARouterUtils.newAccountService().getAccessToken();
        boolean isLogin = TextUtils.isEmpty(token);
        // An empty access token sends the user to gotoWeiXin and skips sharing; only with a token
        // is the payload parsed and shared.
        if (isLogin) {
            WxAuthLoginHelper wxAuthLoginHelper = new WxAuthLoginHelper();
            wxAuthLoginHelper.gotoWeiXin();
        } else {
            // Empty JSON keeps the previous mShareBean, so openShare may share an earlier payload.
            if (!TextUtils.isEmpty(paramJson)) {
                mShareBean = GsonUtil.fromJson(paramJson, ShareBean.class);
            }
            openShare();
        }
    }

    /**
     * 分享：1 为base64图片分享，2 为小程序分享，其余为普通分享
     */
    public void openShare() {
        if (mShareBean == null) {
            return;
        }
        // shareStyle "1" means imgUrl holds base64 image data, decoded to bytes here; "2" goes to
        // shareUMMin; any other value, including null, goes to shareNormal. Each branch needs an
        // Activity context, so with any other Context nothing is shared.
        if ("1".equals(mShareBean.getShareStyle())) {
            if (mContext instanceof Activity) {
                byte[] imageBytes = Base64.decode(mShareBean.getImgUrl(), Base64.DEFAULT);
                UmShareUtils.sharePic((Activity) mContext, imageBytes, mShareBean.getPlatform());
            }
        } else if ("2".equals(mShareBean.getShareStyle())) {
            if (mContext instanceof Activity) {
                UmShareUtils.shareUMMin((Activity) mContext, mShareBean);
            }
        } else {
            if (mContext instanceof Activity) {
                UmShareUtils.shareNormal((Activity) mContext, mShareBean);
            }
        }
    }

    @JavascriptInterface
    public void directlyGotoLogin(String paramCallback, int paramGdPopuFlag) {
        // A flag of 0 makes checkLogin show its dialog; any other value, such as 1, passes false.
        final boolean isNeedDialog = paramGdPopuFlag == 0;
        if (!TextUtils.isEmpty(paramCallback)) {
            phoneLoginCallBack = paramCallback;
        }
        // The whole flow needs an Activity context, so with another Context or after onDestroy the
        // call does nothing and no callback runs.
        if (mContext instanceof Activity) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    // Only the success path reaches the page, evaluating the callback with no
                    // argument; onFailure sends nothing back.
                    mallService.checkLogin(2, (Activity) mContext, new MallCallback() {

                        @Override
                        public void onSuccess() {
                            onCallbackJs(paramCallback);
                        }

                        @Override
                        public void onFailure(int code, String errMsg) {

                        }
                    }, true, isNeedDialog);
                }
            });
        }
    }

    @JavascriptInterface
    public void directlyAssociateTBSecondAuth() {
        try {
            //判断是否登录
            boolean isLogin = ARouterUtils.newAccountService().isLogin();
            if (isLogin) {
                IMallService mallService = ARouterUtils.newIMallService();
                if (mContext instanceof Activity) {
                    mallService.authTaobao((Activity) mContext, new LoadDataCallback() {
                        @Override
                        public void onLoadingFailed(String paramString) {
                            // The failure toast is posted to the UI thread because the load
                            // callback may arrive on another thread.
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showSingleToast(ContextUtil.get().getContext(), "淘宝绑定失败，稍后重试！");
                                }
                            });
                        }

                        @Override
                        public void onLoadingSuccess(Object data) {
                            try {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginResult loginResult = (LoginResult) data;
                                        // A non-empty second_auth_url means a further
                                        // authorization page must be opened via goAutoWeb;
                                        // otherwise the returned token and user info are saved
                                        // with flag true and a success toast is shown.
                                        if (!TextUtils.isEmpty(loginResult.getSecond_auth_url())) {
                                            goAutoWeb(loginResult.getSecond_auth_url());
                                        } else {
                                            ARouterUtils.newAccountService().saveLoginInfo(loginResult.getAccess_token(),
                                                    loginResult.getSecond_auth_url(), loginResult.getUser_info(), true);
                                            ToastUtils.showSingleToast(ContextUtil.get().getContext(), "淘宝绑定成功！");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null Activity to openWebUrl when mContext is not an Activity, for example after
     * onDestroy has cleared it.
     */
    private void goAutoWeb(String paramUrl) {
        try {
            IWebService webService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
            if (mContext != null && mContext instanceof Activity) {
                webService.openWebUrl((Activity) mContext, paramUrl);
            } else {
                webService.openWebUrl(null, paramUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void rateApp() {
        // Page calls without an argument land here and forward a null callback.
        rateApp(null);
    }

    @JavascriptInterface
    public void rateApp(String callback) {
        // Reloads the user's profile from the main service; on success it is saved with a null
        // token, so only the URL and user info are updated with flag false, and "freshMember" is
        // posted so observers refresh.
        IMainService service = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
        //获取用户最新的个人信息
        service.loadUserInfo(new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object paramObj) {
                try {
                    UserInfoBean bean = (UserInfoBean) paramObj;
                    ARouterUtils.newAccountService().saveLoginInfo(null, bean.getAutoUrl(), bean.getUserInfo(), false);
                    EventBus2.getInstance().getEvent("freshMember").postValue(null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingFailed(String paramString) {

            }
        });
    }

    @JavascriptInterface
    public void sdhSetReferer(String paramJson, String paramCallback, String paramError) {
        try {
            // Malformed or null paramJson throws, so the error callback runs instead of the
            // success one.
            JSONObject jsonObject = new JSONObject(paramJson);
            mJiReferer = jsonObject.optString("Referer");
            onCallbackJs(paramCallback);
        } catch (Exception e) {
            e.printStackTrace();
            onCallbackJs(paramError);
        }

    }

    @JavascriptInterface
    public void sdhLaunchNav(String longitude, String latitude, String keyword) {
    }


    @JavascriptInterface
    public void launchThirdApp(String paramJs) {
        try {
            JSONObject jsonObject = new JSONObject(paramJs);
            // "androidPath" is the package to launch and "tip" the message for a missing app,
            // replaced by a default text when empty.
            String branchPackageName = jsonObject.optString("androidPath");
            String errMsg = jsonObject.optString("tip");
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = "未找到安装应用";
            }
            // An empty package name shows a network toast and returns before the PackageManager is
            // used.
            if (TextUtils.isEmpty(branchPackageName)) {
                ToastUtils.showSingleToast(mContext.getApplicationContext(), "网络不好，稍后重试！");
                return;
            }
            PackageManager packageManager = mContext.getPackageManager();

            Intent launchIntent = packageManager.getLaunchIntentForPackage(branchPackageName);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; the tip toast is shown then.
            if (launchIntent == null) {
                ToastUtils.showSingleToast(mContext.getApplicationContext(), errMsg);
            } else {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (!(mContext instanceof Activity)) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(launchIntent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sdhGetLocation(String arg, String paramCallback, String paramFrameCallBack) {
        IBaseWebViewContainer intentConfig = getContainer();
        // The container is checked before the callback names are stored, so without a container
        // the earlier names stay unchanged.
        if (intentConfig == null) {
            return;
        }
        mGdLocationCallBack = paramCallback;
        mGdLocationFailCallBack = paramFrameCallBack;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.openGdLocation();
            }
        });
    }

    @JavascriptInterface
    public void getUserStep(String arg) {
    }

    @JavascriptInterface
    public void spiderWeb(String arg) {
    }

    @JavascriptInterface
    public void wechatAuthorize(String paramJson) {
        try {

            // Both callback names are stored before the login check; when a token exists this
            // method does nothing further.
            JSONObject jobj = new JSONObject(paramJson);
            wxAuthSuccCallBack = jobj.optString("success_callback_js");
            wxAuthFailCallBack = jobj.optString("fail_callback_js");
            //判断是否登录
            String token = ARouterUtils.newAccountService().getAccessToken();
            boolean isLogin = TextUtils.isEmpty(token);
            if (isLogin) {
                WxAuthLoginHelper wxAuthLoginHelper = new WxAuthLoginHelper();
                wxAuthLoginHelper.gotoWeiXin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否安装了微信
     *
     * @param callbackJs
     */
    @JavascriptInterface
    public void checkWechatIsExist(String callbackJs) {
        // Replies "1" when the com.tencent.mm package is installed and "0" otherwise, through the
        // String overload of onCallbackJs.
        onCallbackJs(callbackJs, AppUtils.isAppInstall(ContextUtil.get().getContext(), "com.tencent.mm") ? "1" : "0");
    }

    /**
     * 通知状态
     *
     * @param callbackJs
     */
    @JavascriptInterface
    public void notifyStatus(String callbackJs) {
        String callBackStr = "0";
        // The tracking event fires only when notifications are enabled; the reply is "1" or "0".
        if (NotificationStateUtils.isNotificationEnabled()) {
            StatisticsTracker.track("task_center_open_system_inform", null, -1.0, null, null);
            callBackStr = "1";
        }
        onCallbackJs(callbackJs, callBackStr);
    }

    @JavascriptInterface
    public void signNotifyStatus(String callbackJs) {
        // Replies "1" or "0" from the stored sign-notify setting that openSignNotify writes.
        onCallbackJs(callbackJs, AppUtils.isOpenSignNotify() ? "1" : "0");
    }

    @JavascriptInterface
    public void openSignNotify(String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // Only "1" turns the setting on; any other value, an empty string or a missing key
            // turns it off, while malformed JSON changes nothing.
            if ("1".equals(jsonObject.optString("openType"))) {
                StatisticsTracker.track("task_center_open_sign_in_inform", null, -1.0, null, null);
                AppUtils.setOpenSignNotify(true);
            } else {
                StatisticsTracker.track("task_center_close_sign_in_inform", null, -1.0, null, null);
                AppUtils.setOpenSignNotify(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hot-goods JSON cached by initNewGuestPop; null until the first successful load and replaced
     * only by non-null data.
     */
    private String mHotProJson;

    //获取热门商品，用于界面拉起未登录的引导
    @JavascriptInterface
    public void initNewGuestPop() {
        // The load is asynchronous, so openNewGuestPop can show the dialog only after this has
        // completed.
        ARouterUtils.newIMallService().loadHotGoods(new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    mHotProJson = GsonUtil.toJson(data);
                }

            }

            @Override
            public void onLoadingFailed(String paramString) {

            }
        });
    }

    @JavascriptInterface
    public void openNewGuestPop(final String callbackJs) {
        // With nothing cached the reply is 0; an int is boxed and goes to the Object overload,
        // which injects it because it is non-null. With cached data but a non-Activity context no
        // reply is sent at all.
        if (TextUtils.isEmpty(mHotProJson)) {
            onCallbackJs(callbackJs, 0);
        } else {
            if (mContext != null && mContext instanceof Activity) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the cached goods with dialog type 1; the page hears 1 on success
                        // and 0 on failure.
                        ARouterUtils.newIMallService().showHotGoodsDialog((Activity) mContext, mHotProJson, 1, new LoadDataCallback() {
                            @Override
                            public void onLoadingSuccess(Object paramObj) {
                                onCallbackJs(callbackJs, 1);
                            }

                            @Override
                            public void onLoadingFailed(String paramString) {
                                onCallbackJs(callbackJs, 0);
                            }
                        });
                    }
                });
            }


        }
    }

    //打开系统通知的引导
    @JavascriptInterface
    public void openNotify() {
        // Hands the current context to NotificationStateUtils to open the notification settings
        // screen.
        NotificationStateUtils.openDetailSettingIntent(mContext);
    }


    /**
     * 打开扫码
     *
     * @param callBack
     */
    @JavascriptInterface
    public void openScanQRCode(String callBack) {
        // Stored before the container check, so the name is kept even when the scanner cannot
        // open.
        mScanQrBack = callBack;

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.openScanQr();
            }
        });
    }

    @JavascriptInterface
    public void launchMiniProgram(String jsonstr) {

        // The install check runs before the null check, so a missing app shows its toast even for
        // null input.
        if (!AppUtils.isAppInstall(ContextUtil.get().getContext(), "com.tencent.mm")) {
            ToastUtils.showSingleToast(ContextUtil.get().getContext(), "你未安装微信！");
            return;
        }
        if (jsonstr == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            String accountId = jsonObject.optString("sourceId");
            String url = jsonObject.optString("path");
            // miniType defaults to 0 when the key is absent.
            int env = jsonObject.optInt("miniType");
            JsEvaluator.openMiniProgram(mContext, accountId, url, env);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    @JavascriptInterface
    public void launchComment(String commentJsonData) {
        IMainService mainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
        // Needs an AppCompatActivity for its support FragmentManager; with any other context the
        // dialog is not shown.
        if (mContext instanceof AppCompatActivity) {
            mainService.showGoodCommentDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), commentJsonData);
        }

    }

    @JavascriptInterface
    public void gotoHomePage(String paramJson) {
        NativeJumpUtil.jumpHomePage(paramJson);
    }

    public void onDestroy() {
        // After this, getWebView returns null and every mContext check fails, so later callbacks
        // and Activity-only calls do nothing; containerReference is not cleared.
        webViewReference = null;
        mContext = null;
        isDestory = true;
    }

    @JavascriptInterface
    public void getNotifyItemId(String jsonstr) {
        if (!TextUtils.isEmpty(jsonstr)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jsonstr);
                String itemid = jsonObject.optString("itemId");
                // Only JSONException is caught here, and the push service's answer goes straight
                // to the callback; an empty answer calls the function with no argument.
                String back = jsonObject.optString("callback");
                String resultJson = "";
                IPushService iPushService = (IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation();
                resultJson = iPushService.queryNotifyItem(itemid);
                onCallbackJs(back, resultJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void getLocationInfo(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The callback named by "result" always receives "0".
            String callBack = jsonObject.optString("result");
            onCallbackJs(callBack, "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void saveNotifyMessageInfo(String json) {
        // Passes the raw JSON to the push service; no reply goes to the page.
        IPushService iPushService = (IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation();
        iPushService.saveNotifyMessage(json);
    }

    @JavascriptInterface
    public void loadFinish() {
        // Tells the container on the UI thread that loading has finished so it can end its refresh
        // state.
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.onRefreshComplete();
            }
        });
    }

    @JavascriptInterface
    public void launchTask(String json) {
        // Task dispatch needs an Activity context; otherwise the request is ignored.
        if (mContext instanceof Activity) {
            IAdverService adverService = (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
            adverService.dispatchTask((Activity) mContext, json);
        }
    }

    @JavascriptInterface
    public void launch(String paramJson) {

        // The policy check comes first: without agreement it posts "OPENPOLICY" on the default
        // EventBus and drops the request, even for null input.
        if (!AppUtils.getIsAgreenPolicy()) {
            EventBus.getDefault().post("OPENPOLICY");
            return;
        }
        if (paramJson == null) {
            return;
        }
        try {
            final String jsonObject = paramJson;
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // The service and mContext are read when the runnable runs, so mContext may
                    // already be null if onDestroy ran in between.
                    IMainService mainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                    mainService.handleActionSkip(mContext, jsonObject);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @JavascriptInterface
    public void logoutApp() {
        ARouterUtils.newIMainService().logout();
    }

    @JavascriptInterface
    public void initializedApp() {

        // Order matters: log out, post the finish-all event, open the login screen with the
        // still-valid mContext, then post "CloseSettingActivity". The mContext check is inside the
        // runnable, so a destroyed bridge skips the whole sequence.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (mContext != null) {
                    logoutApp();
                    finishAll();
                    ARouterUtils.launchBlackLogin(null, false, mContext);
                    EventBus.getDefault().post("CloseSettingActivity");
                }
            }
        });

    }

    @JavascriptInterface
    public void finishAll() {
        // Posts the plain string "finishAll" on the default EventBus from the UI thread.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("finishAll");
            }
        });
    }

    @JavascriptInterface
    public void setActivateLogin(String paramJson) {
        // Empty input does nothing; otherwise the login state is set from the JSON, the gender
        // dialog is requested and the container is closed.
        if (!TextUtils.isEmpty(paramJson)) {
            ARouterUtils.newAccountService().setLoginState(paramJson, true);
            AppUtils.notiGenderDialog();
            finishSelf();
        }

    }

    /**
     * 设置Toolbar样式
     *
     * @param paramJson
     */
    @JavascriptInterface
    public void setToolbarStyle(String paramJson) {

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // themeType defaults to 0 and backColor to the empty string when missing.
            final int themeType = jsonObject.optInt("themeType");
            final String backColor = jsonObject.optString("backColor");
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    intentConfig.setBackGround(themeType, backColor);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void getContentWidth(String value) {
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A value such as "812.5" is split on a literal dot, so "812" is parsed and
                    // 812 is passed on; "812" alone gives the same. Null or non-numeric input
                    // throws and is only logged.
                    String[] split = value.split("[.]");
                    intentConfig.getHtmlHeight(Integer.valueOf(split[0]));
                    Logger.put("webHeight", value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 设置标题style
     *
     * @param paramJson
     */
    @JavascriptInterface
    public void setTitleStyle(String paramJson) {
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // The JSON keys map by position to the container's parameters: startColor, endColor,
            // text, gravity, then gradient, which optBoolean reads as false when absent.
            final String startColor = jsonObject.optString("startColor");
            final String endColor = jsonObject.optString("endColor");
            final String backIcon = jsonObject.optString("text");
            final String actionIcon = jsonObject.optString("gravity");
            final boolean showRed = jsonObject.optBoolean("gradient");
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    intentConfig.setTitleStyle(startColor, endColor, backIcon, actionIcon, showRed);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void addRightButton(String paramJson) {

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // The keys style, src, srcEnd and color are passed in that order, and the callback is
            // kept for the click listener.
            final String startColor = jsonObject.optString("style");
            final String endColor = jsonObject.optString("src");
            final String backIcon = jsonObject.optString("srcEnd");
            final String callback = jsonObject.optString("callback");
            final String centerDesc = jsonObject.optString("color");
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // Each click evaluates the page's callback with no argument and then reports
                    // the click to the SensorsData auto-track helper.
                    intentConfig.addRightButton(startColor, endColor, backIcon, centerDesc, new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            onCallbackJs(callback);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 更新当前用户信息
     *
     * @param paramJson
     */
    @JavascriptInterface
    public void saveUserInfo(final String paramJson) {
        // On the UI thread and in this order: save the raw JSON, publish it on the "secondAuth"
        // event, then close the container.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                ARouterUtils.newAccountService().saveAccountInfo(paramJson);
                EventBus2.getInstance().getEvent("secondAuth").postValue(paramJson);
                finishSelf();
            }
        });
    }

    @JavascriptInterface
    public void registerMessage(String eventName) {
        // Empty or null event names are ignored; these message methods call the container directly
        // on the calling thread instead of posting.
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig != null) {
            intentConfig.registerMessage(eventName);
        }
    }

    @JavascriptInterface
    public void sendMessage(String paramString, String message) {
        // An empty channel name is ignored; the message itself may be null and is passed on
        // unchanged.
        if (paramString == null || TextUtils.isEmpty(paramString)) {
            return;
        }
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig != null) {
            intentConfig.sendMessage(paramString, message);
        }
    }


    @JavascriptInterface
    public void unregisterMessage(String paramString) {
        // Empty or null names are ignored, matching registerMessage.
        if (paramString == null || paramString.isEmpty()) {
            return;
        }

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig != null) {
            intentConfig.unregisterMessage(paramString);
        }
    }


    @JavascriptInterface
    public void finishSelf() {
        // The container is checked now and closed later on the UI thread, so a missing container
        // means nothing happens.
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.close();
            }
        });
    }

    /**
     * 重置整个页面
     */

    @JavascriptInterface
    public void reloadAll() throws JSONException {
        // The container is looked up inside the runnable, so it is checked when the task runs
        // rather than when the page calls.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer intentConfig = getContainer();
                if (intentConfig != null) {
                    intentConfig.reload();
                }
            }
        });
    }

    /**
     * 设置操作按钮
     *
     * @param json
     */
    @JavascriptInterface
    public void setActionButtons(final String json) throws JSONException {

        // The raw JSON is forwarded unchanged; the container is checked at run time as in
        // reloadAll.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer intentConfig = getContainer();
                if (intentConfig != null) {
                    intentConfig.setActionButtons(json);
                }
            }
        }, false);
    }

    public String getPhead() {
        return GsonUtil.toJson(NetDataUtil.getPheadGson(mContext));
    }

    @JavascriptInterface
    public void getPheadJsonString(String callBack) {

        // Serializes the request header data for mContext and passes it to the page callback.
        String jsonString = GsonUtil.toJson(NetDataUtil.getPheadGson(mContext));
        Logger.info("phead", " getPheadJsonString: ");
        onCallbackJs(callBack, jsonString);
    }

    @JavascriptInterface
    public void gotoLogin(String callBack) {
        //登录
        directlyGotoLogin(callBack, 0);
    }


    @JavascriptInterface
    public void addCalendarEvent(String callBack) {

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        // Called directly on the calling thread, not posted to the UI thread.
        intentConfig.addCalendarEvent(callBack);
    }

    @JavascriptInterface
    public void addGoldCoin(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        try {
            // current_task_id defaults to 0 when absent; on success the service result goes to the
            // success callback as a String, and failure calls the fail callback with no argument.
            JSONObject jsonObject = new JSONObject(paramJson);
            String value = jsonObject.optString("value");
            int taskId = jsonObject.optInt("current_task_id");
            final String successCallbackJs = jsonObject.optString("success_callback_js");
            final String failCallbackJs = jsonObject.optString("fail_callback_js");
            IAdverService adverService = (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
            adverService.submitTask(taskId, value, new LoadDataCallback() {
                @Override
                public void onLoadingSuccess(Object paramObj) {
                    onCallbackJs(successCallbackJs, (String) paramObj);
                }

                @Override
                public void onLoadingFailed(String paramString) {
                    onCallbackJs(failCallbackJs);
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void chooseImage(String paramJson, final String callBack) {
        try {
            // count and quality default to 0 when absent; the picker opens only for an Activity
            // context.
            JSONObject jsonObject = new JSONObject(paramJson);
            final int count = jsonObject.optInt("count");
            final int quality = jsonObject.optInt("quality");
            if (mContext != null && mContext instanceof Activity) {
                final Activity activity = (Activity) mContext;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectorUtils.openPicSelector(activity, count, quality, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                String picJson = PictureSelectorUtils.setPicToJson(result);
                                onCallbackJs(callBack, picJson);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling sends a fixed JSON with code 301 to the same callback
                                // used for results.
                                onCallbackJs(callBack, "{\"code\":301,\"errMsg\":\"用户取消\"}");
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void downloadFile(String fileName, String url) {
        // Nothing happens after onDestroy, because mContext is null then.
        if (mContext == null) {
            return;
        }
        // A null, empty or whitespace-only URL does nothing, not even the notification or toast.
        if (url != null && !TextUtils.isEmpty(url.trim())) {
            DownloadManager.getInstance(mContext).download(fileName, url, null, false);
            AppUtils.showAppNotify(R.drawable.ic_no_net_tip, mContext, fileName, fileName + "开始下载");
            // The toast is shown directly when the call is already on the main looper and posted
            // to the UI thread otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils.showSysToast("应用安装包已经开始下载，您可以在通知栏点击暂停");
            } else {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showSysToast("应用安装包已经开始下载，您可以在通知栏点击暂停");
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void nativePay(final String paramJson) {
        // Payment needs an Activity context and non-empty JSON; otherwise the call is ignored
        // without a reply.
        if (mContext != null && mContext instanceof Activity && !TextUtils.isEmpty(paramJson)) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        try {
                            JSONObject jsonObject = new JSONObject(paramJson);
                            String platform = jsonObject.optString("platform");
                            String orderInfo = jsonObject.optString("orderInfo");
                            final String successJs = jsonObject.optString("success");
                            final String failureJs = jsonObject.optString("failure");
                            PaymentHelper.pay((Activity) mContext, platform, orderInfo, new OnPayResultListener() {
                                @Override
                                public void onBackResult(String resultCode, String resultMsg) {
                                    // Only result code "9000" counts as success, which calls the
                                    // success function with no argument; any other code sends
                                    // error JSON built by PayResultJson to the failure function.
                                    if ("9000".equals(resultCode)) {
                                        onCallbackJs(successJs);
                                    } else {
                                        String failureResult = PayResultJson.buildErrorJson(resultCode, resultMsg);
                                        onCallbackJs(failureJs, failureResult);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void openAdDialog(final String paramJson) {
        // Empty JSON or a missing container stops here; otherwise the JSON goes unchanged to
        // addFeedAdLayout on the UI thread.
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.addFeedAdLayout(paramJson);
            }
        });
    }

    @JavascriptInterface
    public void openAdLoadDialog(String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            final String type = jsonObject.optString("type");
            final String title = jsonObject.optString("title");
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        // For "open" the dialog is created once, shown if hidden, then given the
                        // title under "ExtraData" through restoreState, which also updates an
                        // already visible dialog; any other type, including a missing one,
                        // dismisses it.
                        if ("open".equals(type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ExtraData", title);
                            if (mAdLoadDialog == null) {
                                mAdLoadDialog = ARouterUtils.newAdverService().createAdLoadDialog(activity);
                            }
                            if (mAdLoadDialog != null && !mAdLoadDialog.isShowing()) {
                                mAdLoadDialog.show();
                            }
                            if (mAdLoadDialog != null) {
                                mAdLoadDialog.restoreState(bundle);
                            }
                        } else {
                            if (mAdLoadDialog != null && mAdLoadDialog.isShowing()) {
                                mAdLoadDialog.dismiss();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void enablePullToRefresh(final boolean enable) {

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        // Posted to the UI thread because the container changes its refresh view.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                intentConfig.enablePullToRefresh(enable);
            }
        });
    }


    @JavascriptInterface
    public void enableOnResumeOnPause(boolean enable) {

        IBaseWebViewContainer intentConfig = getContainer();
        if (intentConfig == null) {
            return;
        }
        // Unlike enablePullToRefresh, this is called directly on the calling thread.
        intentConfig.enableOnResumeOnPause(enable);

    }

    @JavascriptInterface
    public void openLocationInfo(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The callback name is stored before the container check, so it is kept even when the
            // container is gone.
            mLocationCallBack = jsonObject.optString("result");
            IBaseWebViewContainer baseWebViewContainer = getContainer();
            if (baseWebViewContainer == null) {
                return;
            }
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    baseWebViewContainer.openLocationNotiy();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取剪贴板内容，并回调js
     *
     * @param json 回调内容 js方法名
     */
    @JavascriptInterface
    public void getClipboardText(String json) throws JSONException {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                try {
                    // json must be a JSON object with "callbackJs". Clipboard text "abc" replies
                    // {"clipboardText":"abc"}; an empty clipboard gives null, and JSONObject.put
                    // with null removes the key, so the reply is {}.
                    String callbackJs = new JSONObject(json).optString("callbackJs");
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    JSONObject callbackJson = new JSONObject();
                    CharSequence clipText = clipboard.getText();
                    callbackJson.put("clipboardText", clipText);
                    onCallbackJs(callbackJs, callbackJson.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);

    }

    @JavascriptInterface
    public void launchCalendar() {
        // Opens the calendar screen only while mContext is still set.
        if (mContext != null) {
            CalendarReminderUtils.openCalendarActivity(mContext);
        }
    }

    @JavascriptInterface
    public void interceptBackPress(boolean paramBoolean) {
        IBaseWebViewContainer container = getContainer();
        // The flag goes to the container on the UI thread, so later back presses can be routed to
        // the page instead.
        if (container != null) {
            final boolean finalValue = paramBoolean;
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    container.enableOnBackPressed(finalValue);
                }
            });
        }
    }

    @JavascriptInterface
    public void getRedPacketOrder(String callBack) {
        // Replies with the stored red-packet order from AppUtils.
        onCallbackJs(callBack,
                AppUtils.getRedBagOrder());
    }

    @JavascriptInterface
    public void getStatusBarHeight(final String jsCallBackMethod) {
        // Uses the context from ContextUtil rather than mContext, so it still works after
        // onDestroy.
        final Context context = ContextUtil.get().getContext();
        if (context == null) {
            //无法获取上下文时回调默认高度
            onCallbackJs(jsCallBackMethod, String.valueOf(28));
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                Resources resources = context.getResources();
                // The fitted status-bar height in pixels is converted to dp before it is sent as a
                // string.
                int statusHeight = ViewUtil.px2dp(StatusBarUtil.getStatusBarHeightFit(resources));
                onCallbackJs(jsCallBackMethod, String.valueOf(statusHeight));
            }
        });
    }

    @JavascriptInterface
    public void eventTrack(String paramString) {
        // Empty input is ignored; otherwise parseEvent reports it.
        if (!TextUtils.isEmpty(paramString)) {
            parseEvent(paramString);
        }

    }

    @JavascriptInterface
    public void launchApp(String packageName) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                boolean isExist = AppUtils.isAppInstall(ContextUtil.get().getContext(), "com.tencent.mm");
                if (isExist) {
                    Uri uri = Uri.parse("weixin://");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, as in launchThirdApp.
                    if (!(mContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    mContext.startActivity(intent);
                }
            }
        }, false);

    }

    @JavascriptInterface
    public void openAdVideo(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            final String callbackJs = jsonObject.optString("callback_js");
            String loadingContent = "";
            // loading_content is read only when taskExtra is present; otherwise the loading text
            // stays empty.
            if (jsonObject.has("taskExtra")) {
                JSONObject taskExtraObject = jsonObject.optJSONObject("taskExtra");
                loadingContent = taskExtraObject.optString("loading_content");
            }
            final String finalLoading_content = loadingContent;
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {

                    // The ad loads only with an Activity context; the page then hears "1" on
                    // success and "0" on failure.
                    if (mContext instanceof Activity) {
                        IAdverService webService = (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
                        webService.loadConfig((Activity) mContext, paramJson, finalLoading_content, new LoadDataCallback() {
                            @Override
                            public void onLoadingSuccess(Object paramObj) {
                                onCallbackJs(callbackJs, "1");
                            }

                            @Override
                            public void onLoadingFailed(String paramString) {
                                onCallbackJs(callbackJs, "0");
                            }
                        });

                    }
                    // After starting the load, the runnable passes itself to
                    // ThreadUtils.removeFromUIThread.
                    ThreadUtils.removeFromUIThread(this);
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getImageBase64(final String jsonStr, final String callBack) {
        // File reading and base64 encoding run on a thread from a new fixed pool rather than on
        // the calling thread.
        Executors.newFixedThreadPool(3).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String path = jsonObject.optString("localId");
                    String base64 = PictureSelectorUtils.file2Base64(path);
                    // An empty result is thrown into the catch, so a missing or unreadable file
                    // gets the same code 300 error as bad JSON; success sends
                    // {"code":200,"data":["<base64>"]}.
                    if (TextUtils.isEmpty(base64)) {
                        throw new Exception();
                    }
                    JSONObject objec = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(base64);
                    objec.put("code", 200);
                    objec.put("data", jsonArray);
                    onCallbackJs(callBack, objec.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallbackJs(callBack, "{\"code\":300,\"errMsg\":\"解析出错\"}");
                }
            }
        });

    }

    @JavascriptInterface
    public void webPosition(String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // optInt gives 0 when "type" is missing, so a bare {} clears the stored location; type
            // 1 sends it to the callback named by "key", and other types do nothing.
            int type = jsonObject.optInt("type");
            if (type == 0) {
                AppUtils.clearWebLocation();
            } else if (type == 1) {
                String webLocationJson = AppUtils.getWebLocation();
                onCallbackJs(jsonObject.optString("key"), webLocationJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openJinDouToast(String paramJson) {
        // Forwards the raw JSON to the advertise service's toast; no reply goes to the page.
        IAdverService adverService = (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
        adverService.showJinDouToast(paramJson);
    }

    @JavascriptInterface
    public void openMapNavi(String paramJson) {
    }

    /**
     * The public overloads feed two runners: the String one injects an argument only when it is
     * non-null and non-empty, the Object one whenever it is non-null. The static type decides:
     * onCallbackJs(cb, "1") takes the String path, onCallbackJs(cb, 1) takes the Object path with
     * a boxed Integer.
     */
    public void onCallbackJs(String callBackMethod) {
        onCallbackJs(callBackMethod, null, null);
    }


    /**
     * Evaluates the function with no argument and hands the evaluation result to callback.
     */
    public void onCallbackJs(String callBackMethod, ValueCallback<String> callback) {
        onCallbackJs(callBackMethod, null, callback);
    }

    public void onCallbackJs(String callBackMethod, String arg) {
        onCallbackJs(callBackMethod, arg, null);
    }

    /**
     * Any non-null argument, including an Integer or an empty string, is injected by JsCallUtils
     * before evaluation.
     */
    public void onCallbackJs(String callBackMethod, Object arg) {
        final String js = callBackMethod;
        final Object args = arg;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                String finalJs = js;
                if (args != null) {
                    finalJs = JsCallUtils.injectArguments(js, args);
                }

                // The WebView is read when the runnable runs, so after onDestroy null is passed to
                // the evaluator.
                JsEvaluator.evaluateJavascript(getWebView(), finalJs, null);
            }
        });
    }

    private void onCallbackJs(String callBackMethod, final String arg, ValueCallback<String> callback) {
        final String js = callBackMethod;
        final String args = arg;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {

                String finalJs = js;
                // An empty string counts as no argument, so the bare callback text is evaluated.
                if (args != null && !args.isEmpty()) {
                    finalJs = JsCallUtils.injectArguments(js, arg);
                }

                JsEvaluator.evaluateJavascript(getWebView(), finalJs, callback);
            }
        });
    }

    private boolean mInterceptBackPress;

    /**
     * @param json 热点事件埋点
     */
    private synchronized void parseEvent(String json) {
        // Synchronized on this instance, so concurrent eventTrack calls report one at a time.
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject trackData = jsonObject.optJSONObject("trackData");
            // Events without a trackData object are dropped without a report.
            if (trackData == null) {
                return;
            }
            String logType = trackData.optString("log_type");
            String page = trackData.optString("page");
            String ckModule = trackData.optString("ck_module");
            int position = trackData.optInt("position");
            String functionId = trackData.optString("functionid");
            // The entrance is updated only when the key is present, so earlier values stay
            // otherwise, and it is set before the report is sent.
            if (jsonObject.has("entrance")) {
                int entrance = jsonObject.optInt("entrance");
                StatisticsReporter2.getInstance().setEntrance(entrance);
            }
            // The whole trackData object is reported as its serialized JSON string.
            StatisticsReporter2.getInstance().reportEvent(trackData.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
