/*
 * Drives one Tencent X5 WebView screen inside a host Activity. setContentView binds the views from
 * the given root, sets up the toolbar, the event-bus reloads, the WebView clients and the timeout
 * handler, and then loads the configured HTML URL if asked to. Each load clears the hasError and
 * timeout flags, shows a loading dialog or loading view, and starts a 30-second timeout; when the
 * chrome client reports progress 100, it hides the loading state and shows the error view if an
 * error was recorded. Navigations go through handle, which opens non-http schemes in other apps
 * and re-checks the "Platform" JavaScript bridge against the configured host. JS message names are
 * hashed and registered with WebCallbackHub, so dispatched messages return to handlerWebCallback
 * and are forwarded into the page as handleMessage calls.
 */
package com.ralrotix.web.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.widge.CommonWebToolbar;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.web.IBaseWebViewContainer;
import com.ralrotix.web.IntroduceDialogFragment;
import com.ralrotix.web.JsCallUtils;
import com.ralrotix.web.JsEvaluator;
import com.ralrotix.web.R;
import com.ralrotix.web.X5WebChromeClientExt;
import com.ralrotix.web.callback.WebCallbackHub;
import com.ralrotix.web.view.OnScrollChangedCallback;
import com.ralrotix.web.view.X5WebView;
import com.ralrotix.web.webinterface.WebInterface;
import com.umeng.socialize.UMShareAPI;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.log.util.Logger;

/**
 * Plays two roles: the delegate the hosting screen drives, and the container that WebInterface
 * calls back into, since setUpWebView builds the bridge with this.
 */
public class ThirdWebDelegate implements X5WebChromeClientExt.OpenFileChooserCallBack, BaseWebDelegate, IBaseWebViewContainer {

    /**
     * Template that JsCallUtils.injectArguments fills with the message name and payload;
     * callBackJsMethod then runs the result through WebView.loadUrl.
     */
    public static final String CALLBACK_JS_HANDLE_MESSAGE = "javascript:handleMessage()";
    /**
     * 页面加载超时时间
     */
    private static final int LOAD_TIME_OUT = 1000 * 30;

    /**
     * Pull-to-refresh calls this page function instead of reloading natively, so the page decides
     * what a refresh means.
     */
    private static final String JS_RELOAD_METHOD_NAME = "javascript:reloadXML()";

    /**
     * Set by onReceivedError, by the network check during progress and by the timeout, and cleared
     * only at the start of loadUrl. It is read at progress 100 to pick the error view, and by
     * takeOverBackPress to skip the JS back handler on a failed page.
     */
    private boolean hasError = false;

    private boolean loadSuccess;

    /**
     * Posted on mHandler by each loadUrl after the previous post is removed, so only the latest
     * load's timer is pending; it is removed again when progress reaches 100.
     */
    private Runnable mTimeoutRunnable;

    private Handler mHandler;
    /**
     * 判断页面加载超时
     */
    private boolean timeout;
    /**
     * Set by close before the Activity finishes, so handlerWebCallback drops any hub messages that
     * arrive during teardown.
     */
    private boolean mIsDestory;

    private X5WebView mWebView;
    private WebInterface webInterface;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout mIntroLt;
    private TextView mIntroTitle;
    private CommonWebToolbar mToolbar;
    private NoDataView mNoDataView;

    /**
     * The host is also cast to AppCompatActivity (fragment manager) and LifecycleOwner (bus
     * observers), so it must be both.
     */
    private Activity mHost;
    /**
     * Extra headers for GET loads, cleared and rebuilt on every loadUrl call; the map itself is
     * reused.
     */
    private HashMap<String, String> mDatas = new HashMap<String, String>();
    /**
     * Created on the first registerMessage call. The same name can be added twice, and
     * handleMessage then forwards one message once per copy.
     */
    private ArrayList<String> mRegisterMessages = null;

    /**
     * 1 使用dialog
     * 2 使用NoDataView
     */
    private int mLoadStyle = 1;
    /**
     * Becomes true the first time progress reaches 100. After that, showLoadingPage in style 1 no
     * longer shows the dialog, so reloads run without it.
     */
    public boolean hasInit;
    /**
     * Built once by showLoadingDialog and never cleared, so the dialog is shown at most once per
     * delegate; hideLoadingDialog only dismisses it.
     */
    private DialogFragment mPddLoadDialog;

    private ValueCallback<Uri> mUploadMsg;

    private ValueCallback<Uri[]> mUploadMsg5Plus;
    /**
     * Created in setUpWebView and cleared and nulled in onDestroy.
     */
    private Map<String, Observer> msgObservers;

    /**
     * Main-looper handler that registerMessage registers in WebCallbackHub under each message's
     * hash.
     */
    private Handler handlerWebCallback;
    private ConfigParams configParams;
    /**
     * Taken from the first GET load's URL as scheme plus host plus "/", then reused for later
     * loads; it is sent only as the Referer of URLs containing the payment host literal.
     */
    private String mReferer;

    /**
     * Only an Activity is accepted; any other Context throws IllegalArgumentException.
     * configParams stays null here, so setConfigParams must run before setContentView, which reads
     * it.
     */
    public ThirdWebDelegate(Context context) {
        if (context instanceof Activity) {
            mHost = (Activity) context;
        } else {
            throw new IllegalArgumentException("context must be extend Activity");
        }
    }

    /**
     * Same Activity check as the one-argument constructor, with the configuration supplied up
     * front.
     */
    public ThirdWebDelegate(Context context, ConfigParams params) {
        if (context instanceof Activity) {
            mHost = (Activity) context;
        } else {
            throw new IllegalArgumentException("context must be extend Activity");
        }
        this.configParams = params;
    }

    /**
     * 回调js
     */
    private void callBackJsMethod(String jsMethod) {
        try {
            // Null or blank scripts are skipped, and any exception from the WebView is swallowed,
            // so a failed callback never reaches the caller.
            if (mWebView != null && jsMethod != null && !TextUtils.isEmpty(jsMethod.trim())) {
                mWebView.loadUrl(jsMethod);
            }
        } catch (Exception e) {

        }
    }

    private String getHost(String link) {
        if (TextUtils.isEmpty(link)) return null;
        String host = null;
        try {
            URL url = new URL(link);
            host = url.getHost();
            if (link.contains("https")) {
                host = "https://".concat(host).concat("/");
            } else {
                host = "http://".concat(host).concat("/");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }

    /** 根据参数配置，处理toolbar 相关显示**/

    private void handleToolbarTitle() {
        // Immersive mode lets the toolbar lie over a transparent status bar. Normal mode places it
        // above the refresh layout with a black background and a dark back icon. mToolbar and
        // smartRefreshLayout must already be bound.
        if (configParams.isShowToolbar()) {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.showTitle(configParams.isShowTitle());
            if (!TextUtils.isEmpty(configParams.getTitle())) {
                mToolbar.setTitle(configParams.getTitle());
            }
            StatusBarUtil.setTranslate(getActivity(), false);
            if (configParams.isTitleBarImmerse()) {
                mToolbar.openImmerseTransparentPaddingMode(getActivity());
            } else {
                mToolbar.openNormalMode(smartRefreshLayout);
                mToolbar.setBackgroundColor(Color.BLACK);
                mToolbar.backButton.setBackgroundResource(R.drawable.ic_back_black);
                mToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            mToolbar.setVisibility(View.GONE);
        }
    }



    /**
     * Runs in setContentView after setUpWebView. loadUrl arms the timeout only when mHandler
     * exists, so a load made before this call has no timeout.
     */
    private void initHandleAndRunnable() {

        mHandler = new Handler();

        // Sets timeout so the late progress-100 callback is skipped once, and sets hasError so
        // takeOverBackPress treats the page as failed.
        mTimeoutRunnable = () -> {
            timeout = true;
            hasError = true;
            showErrorPage();
        };

        handlerWebCallback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages that arrive after close are dropped.
                if (mIsDestory) {
                    return;
                }
                int what = msg.what;

                if (mRegisterMessages != null && !mRegisterMessages.isEmpty()) {
                    for (String message : mRegisterMessages) {
                        // Compares hashes, not names: each registered name whose safeHashCode
                        // equals msg.what gets msg.obj injected into the page's handleMessage
                        // call.
                        if (message != null && !TextUtils.isEmpty(message.trim()) && what == JsCallUtils.safeHashCode(message)) {
                            String js = JsCallUtils.injectArguments(CALLBACK_JS_HANDLE_MESSAGE, message, msg.obj);
                            callBackJsMethod(js);
                        }
                    }
                }

            }
        };

    }

    private void loadUrl(String url) {
        Logger.debug(url);
        // Nothing is requested until setUpWebView has created both the WebView and the bridge.
        if (mWebView != null && webInterface != null) {
            // Resets the load state so an error or timeout from the previous page doesn't mark
            // this load.
            loadSuccess = false;
            hasError = false;
            timeout = false;
            showLoadingPage();
            if (mHandler != null && mTimeoutRunnable != null) {
                // Removed before posting, so repeated loads keep a single pending timeout that
                // counts from the newest load.
                mHandler.removeCallbacks(mTimeoutRunnable);
                mHandler.postDelayed(mTimeoutRunnable, LOAD_TIME_OUT);
            }
              // 是否使用post请求
            if (configParams.isUsePost()) {
                // POST body: "phead" is added only when headers are enabled and the URL is on the
                // configured host, then every key from postData is copied in, so a postData key
                // named "phead" overwrites it. If postData fails to parse, the exception is caught
                // and the body built so far is still posted.
                JSONObject param = new JSONObject();
                try {
                    if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
                        param.put("phead", webInterface.getPhead());
                    }
                    if (configParams.getPostData() != null) {
                        JSONObject otherObj = new JSONObject(configParams.getPostData());
                        Iterator <String> it = otherObj.keys();
                        while(it.hasNext()){
                            String key = it.next();
                            param.put(key, otherObj.get(key));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JsEvaluator.postUrl(mWebView, url, param);
            } else {
                // GET path: headers are rebuilt from scratch for each URL.
                mDatas.clear();
                if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
                    mDatas.put("phead", webInterface.getPhead());
                }
                if (TextUtils.isEmpty(mReferer)) {
                    mReferer = getHost(url);
                }
                // Adds the Referer header only for URLs containing this payment host literal, and
                // only when a base was captured.
                if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mReferer)) {
                    mDatas.put("Referer", mReferer);
                }
                // With no headers the plain overload is used; otherwise the header map goes with
                // the request.
                if (mDatas.isEmpty()) {
                    mWebView.loadUrl(url);
                } else {
                    mWebView.loadUrl(url, mDatas);
                }

            }

        } else {
            // With no WebView or bridge, no page is requested and hasError stays set, so
            // takeOverBackPress won't call the page's back handler.
            loadSuccess = true;
            hasError = true;
        }

    }

    private void setUpReloadWhenLogin() {

        // The flags are read only here, at setup. Later calls to enableReloadWhenLogin therefore
        // neither add nor remove these observers.
        if (configParams.isReloadWhenLogin()) {
            // Observers are tied to the host's lifecycle and are removed with it. Each one reloads
            // the configured URL, not whatever page is on screen.
            EventBus2.get().with("login_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                    // Runs the login callback the page stored on the bridge, right after
                    // requesting the reload.
                    if (webInterface != null && !TextUtils.isEmpty(webInterface.phoneLoginCallBack)) {
                        webInterface.onCallbackJs(webInterface.phoneLoginCallBack);
                    }
                }
            });
            EventBus2.get().with("logout_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
            EventBus2.get().with("freshMember").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
        }
        if (configParams.isReloadWhenAddCoin()) {
            EventBus2.get().with("taskSuccess").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
        }
        // The auth success and failure observers are registered whatever the configuration; each
        // runs the matching callback name stored on the bridge, if one is set.
        EventBus2.get().with("sdhWxAuthSuccess").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (webInterface != null && !TextUtils.isEmpty(webInterface.wxAuthSuccCallBack)) {
                    webInterface.onCallbackJs(webInterface.wxAuthSuccCallBack);
                }
            }
        });
        EventBus2.get().with("sdhWxAuthFail").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (webInterface != null && !TextUtils.isEmpty(webInterface.wxAuthFailCallBack)) {
                    webInterface.onCallbackJs(webInterface.wxAuthFailCallBack);
                }
            }
        });
    }


    private void showErrorPage() {
        // Changes only the error and loading states inside mNoDataView, not its visibility.
        mNoDataView.showErrorTip(true);
        mNoDataView.showLoading(false);
    }

    @Override
    public void loadAd(String url) {

    }

    /**
     * webViewTitle
     */
    @Override
    public String getWebviewTitle() {

        // Returns the configured title, not the loaded document's title.
        return configParams.getTitle();
    }


    @Override
    public void openScanQr() {
    }

    @Override
    public void openGdLocation() {
    }

    @Override
    public void openLocationNotiy() {
    }



    @Override
    public void addCalendarEvent(String jsCallBack) {
    }

    @Override
    public void savePicture(String fileUrl) {
    }

    @Override
    public void getHtmlHeight(int height) {

    }

    @Override
    public void payByAlipay(final String url) {


    }


    @Override
    public void showAnswerGdtDialog(final String url) {
    }

    @Override
    public void spiderWeb(final int requestCode, final MallCallback callback) {
    }


    @Override
    public void enablePullToRefresh(boolean enable) {
        // setUpWebView disables refresh at first; the page turns it on through this call.
        smartRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void pullToRefresh() {
    }

    @Override
    public void enableOnBackPressed(boolean openOnBackPressed) {
        // Writes into the shared configParams. takeOverBackPress reads the flag on every call, so
        // the change takes effect at once.
        configParams.setTakeOverBackPressed(openOnBackPressed);
    }

    @Override
    public void enableOnResumeOnPause(boolean openOnResumeOnPause) {
        // onResume and onPause read this flag on every call, so the change takes effect at the
        // next lifecycle event.
        configParams.setCallbackWhenResumeAndPause(openOnResumeOnPause);
    }

    @Override
    public void enableReloadWhenLogin(boolean reloadWhenLogin) {
        // Only the flag changes; the login observers were registered or skipped once in
        // setUpReloadWhenLogin.
        configParams.setReloadWhenLogin(reloadWhenLogin);
    }

    @Override
    public void enableTaobaoMonitor(boolean taobaoMonitor) {

    }

    /**
     * 重新加载 页面
     */
    @Override
    public void reload() {
        // Reloads the configured URL rather than the current page, with the same state reset,
        // headers and timeout as the first load.
        loadUrl(configParams.getHtmlUrl());
    }

    @Override
    public void loadUrl() {
        // Same load as reload, exposed for callers that defer the load with setContentView(root,
        // false).
        loadUrl(configParams.getHtmlUrl());
    }

    @Override
    public void setBackGround(int type, String color) {
    }


    /**
     * 设置toolbar title 样式
     */
    @Override
    public void setTitleStyle(String titleColor, String backgroundColor, String themeMode, String mapPictureUrl, boolean enableGoBack) {

        // Ignored until setContentView has bound the toolbar.
        if (mToolbar != null) {
            mToolbar.setTitleStyle(titleColor, backgroundColor, themeMode, mapPictureUrl,enableGoBack);
        }
    }

    @Override
    public void addFeedAdLayout(String jsCallbackParams) {
    }


    @Override
    public void setActionButtons(String text) {
    }

    @Override
    public void gotoTab(String jsCallbackParams) {
    }


    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> callback, String type) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to UMShareAPI so share or login flows started from the page get
        // their result.
        UMShareAPI.get(mHost).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 判断是否需要透明状态
     * @return
     */
    @Override
    public boolean isTransparent() {
        // Applies the status-bar style as a side effect: transparent in immersive mode, white
        // otherwise. The return value is false in both cases.
        if(configParams.isTitleBarImmerse()){
            StatusBarUtil.setTranslate(getActivity(),true);
        }else {
            StatusBarUtil.setTranslateByColor(getActivity(), Color.WHITE);
        }
        return false;
    }


    /**
     * 拦截url
     */
    public boolean  handle(WebView view, String url) {
        // Returns true on every path, so the WebView never follows a navigation by itself. URLs
        // containing the custom scheme literal are consumed with no action.
        if (url.contains("shengdianhua://")) {
            return true;
        }
            //这里拦截url,做自己的事件处理
        if (!url.startsWith("http")) {
            // Non-http schemes go to whatever Activity handles ACTION_VIEW; if none does, the
            // exception is caught and the navigation is still consumed.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mHost.startActivity(intent);
            } catch (Exception e) {

            }
            return true;
        }
        // The bridge is set before loading so the new page sees the right interfaces. http(s)
        // links then go through loadUrl, so with usePost set, in-page links are also posted with
        // the configured body.
        exposeBridge(url);
        loadUrl(url);
        return true;
    }

    /**
     * 桥接只给配置页面所在域名的页面，在加载前设置
     */
    private void exposeBridge(String url) {
        // Page scripts reach the bridge under the name "Platform". It stays only while the URL
        // shares a host with the configured HTML URL.
        if (JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
            mWebView.addJavascriptInterface(webInterface, "Platform");
        } else {
            mWebView.removeJavascriptInterface("Platform");
        }
    }

    /**
     * 监听注册的消息
     */

    @Override
    public void registerMessage(String message) {
        // Ignored before initHandleAndRunnable has created handlerWebCallback. The hub keys the
        // handler by the name's hash, so two names with the same hash reach the same handler.
        if (message != null && !TextUtils.isEmpty(message.trim()) && handlerWebCallback != null) {
            if (mRegisterMessages == null) {
                mRegisterMessages = new ArrayList<>();
            }
            mRegisterMessages.add(message);
            WebCallbackHub.getInstance().register(JsCallUtils.safeHashCode(message), handlerWebCallback);
        }
    }

    /**
     * 解绑不需要监听的消息
     *
     * @param message
     */

    @Override
    public void unregisterMessage(String message) {
        // ArrayList.remove drops only the first matching entry. handleMessage checks this list, so
        // once every copy is gone the name is no longer forwarded to the page.
        if (message != null && !TextUtils.isEmpty(message.trim()) && handlerWebCallback != null) {
            if (mRegisterMessages != null) {
                mRegisterMessages.remove(message);
            }
        }
    }

    /**
     * 触发消息
     *
     * @param message name
     * @param obj      argument
     */

    @Override
    public void sendMessage(String message, String obj) {
        // Sends the payload to every handler registered in the hub under the name's hash,
        // including this delegate's own handler if it registered that name.
        if (message != null && !TextUtils.isEmpty(message.trim())) {
            Message msg = new Message();
            msg.what = JsCallUtils.safeHashCode(message);
            msg.obj = obj;
            WebCallbackHub.getInstance().dispatch(msg.what, msg);
        }

    }
    /**
     * 判断是否拦截onPressBack
     *
     * @return true 拦截 false 不拦截
     */
    @Override
    public boolean takeOverBackPress() {
        // Order of checks: the page's own back handler first, used only when enabled and the page
        // loaded without error; then WebView history; else false, so the Activity handles back.
        if (configParams.isTakeOverBackPressed()) {
            if (webInterface != null && !hasError) {
                webInterface.onCallbackJs("javascript:onBackPressed()");
                return true;
            }
        }
        if (mWebView != null && mWebView.canGoBack()) {
            // The previous history entry's URL decides the bridge before goBack. Index current-1
            // exists because canGoBack returned true.
            WebBackForwardList history = mWebView.copyBackForwardList();
            exposeBridge(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            mWebView.goBack();
            return true;
        }
        return false;
    }


    @Override
    public Activity getActivity() {
        return mHost;
    }

    public ConfigParams getConfigParams() {
        return configParams;
    }

    /**
     * 判断是否完成初始化
     */
    @Override
    public boolean hasInit() {
        // Set by the first progress-100 callback and never reset.
        return hasInit;
    }

    @Override
    public String getPathId() {
        return null;
    }

    @Override
    public void addRightButton(String text, String icon, String jumpType, String jumpName, View.OnClickListener listener) {
        // Does nothing until setContentView has bound the toolbar.
        if (mToolbar != null) {
            mToolbar.addRightButton(text, icon, jumpName, jumpType,listener);
        }
    }

    /**
     * 关闭webView
     */
    @Override
    public void close() {
        if (mHost != null) {
            // The flag is set before finish so hub messages already queued are dropped.
            mIsDestory = true;
            mHost.finish();
        }
    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed and nulled, so later loadUrl or callBackJsMethod calls skip it;
        // the bridge is torn down afterwards.
        if (mWebView != null) {
            JsEvaluator.destroyWebView(mWebView);
            mWebView = null;
        }
        if (msgObservers != null) {
            msgObservers.clear();
            msgObservers = null;
        }
        if (webInterface != null) {
            webInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        // Runs the page's onPause only when the flag is set at the moment of the call.
        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onPause()");
        }
    }

    @Override
    public void onRefreshComplete() {
        // Ends the refresh animation only when swipe is enabled on the WebView.
        if (mWebView != null && mWebView.isEnableSwipe()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        // Runs the page's onResume only when the flag is set at the moment of the call.
        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onResume()");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void setConfigParams(ConfigParams configParams) {
        // Must run before setContentView when the one-argument constructor was used.
        this.configParams = configParams;
    }

    @Override
    public void setContentView(View contentRoot, boolean loadNow) {
        // Call order matters: views are bound first, toolbar setup needs the toolbar and refresh
        // layout, setUpWebView creates the bridge that loadUrl needs, and the handler comes before
        // the load so the timeout is armed.
        mWebView = contentRoot.findViewById(R.id.web_view);
        smartRefreshLayout = contentRoot.findViewById(R.id.smart_layout);
        mIntroLt = contentRoot.findViewById(R.id.web_intro_lt);
        mIntroTitle = contentRoot.findViewById(R.id.web_intro_title);
        // The intro strip shows only when the config data has content text; a tap opens the intro
        // dialog only when the data also has a URL.
        mIntroLt.setVisibility(View.VISIBLE);
        if (configParams.getData() != null && !TextUtils.isEmpty(configParams.getData().getContent())) {
            mIntroTitle.setText(configParams.getData().getContent());
        } else {
            mIntroLt.setVisibility(View.GONE);
        }
        mIntroLt.setOnClickListener(v -> {
            if (configParams.getData() != null && !TextUtils.isEmpty(configParams.getData().getUrl())) {
                IntroduceDialogFragment.showDialog(((AppCompatActivity) mHost).getSupportFragmentManager(), configParams.getData().getUrl());
            }
        });
        mToolbar = contentRoot.findViewById(R.id.toolbar);
        mToolbar.setBackButtonOnClickListener(v -> {
            if (mHost != null) {
                mHost.onBackPressed();
            }
        });
        mNoDataView = contentRoot.findViewById(R.id.no_data_view);
        // Retry from the error view reloads the configured URL.
        mNoDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                loadUrl(configParams.getHtmlUrl());
            }
        });
        handleToolbarTitle();
        setUpReloadWhenLogin();
        setUpWebView();
        initHandleAndRunnable();
        if (loadNow) {
            loadUrl(configParams.getHtmlUrl());
        }
        // An empty URL is only logged, after any load attempt; loadUrl itself does not check it.
        if (TextUtils.isEmpty(configParams.getHtmlUrl())) {
            Logger.info("webView", "网页链接为空！");
        }
    }

    @Override
    public void setUpWebView() {
        // The progress callback, not onPageFinished, drives the loading and error views.
        X5WebChromeClientExt webChromeClient = new X5WebChromeClientExt(this) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    // A timeout already showed the error view; its late completion is skipped once
                    // and the flag is reset.
                    if (timeout) {
                        timeout = false;
                        return;
                    }
                    hideLoadingPage();

                    // A load counts as successful only if no error was recorded during it;
                    // otherwise the error view is shown.
                    if (!hasError) {
                        loadSuccess = true;
                    } else {
                        loadSuccess = false;
                        hasError = true;
                        showErrorPage();
                    }
                    if (mHandler != null && mTimeoutRunnable != null) {
                        // Cancels the pending timeout once the page reports completion.
                        mHandler.removeCallbacks(mTimeoutRunnable);

                    }

                    hasInit = true;
                } else {
                    // While loading, a lost network marks the error and shows the error view at
                    // once; the timeout stays armed.
                    Context context = mHost.getApplicationContext();
                    if (!Machine.isNetworkOK(context)) {
                        hasError = true;
                        showErrorPage();
                    }
                }
            }
        };

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation goes through handle, which always consumes it.
                return handle(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only records the error; the error view appears at progress 100.
                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // SSL errors cancel the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

        };
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webInterface = new WebInterface(mHost, mWebView, this);
        // Added for the first page whatever its host; handle and takeOverBackPress recheck it on
        // later navigations.
        mWebView.addJavascriptInterface(webInterface, "Platform");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // Removes the WebView's built-in bridge object on API 11 and above.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        JsEvaluator.initWebSettings(mHost.getApplicationContext(), mWebView, TestUtil.isDebugMode());
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setmSwipeLayout(smartRefreshLayout);
        // Both gestures start disabled; once the page enables refresh, pulling calls the page's
        // reload function.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 调用 js reloadXML 方法
                if (webInterface != null) {
                    webInterface.onCallbackJs(JS_RELOAD_METHOD_NAME);
                }
            }
        });
        mWebView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int dy) {
                // In immersive mode, scrolling changes the toolbar's alpha.
                if (configParams.isTitleBarImmerse()) {
                    mToolbar.alphaToolbar(dy, getActivity());
                }

            }
        });
        msgObservers = new HashMap<>();
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs ending in ".apk" are handed to a VIEW intent; other downloads are
                // ignored.
                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mHost.startActivity(intent);
                }
            }
        });

    }

    /**
     * 显示loading框
     */
    @Override
    public void showLoadingDialog() {
        // The dialog comes from the mall service found by its ARouter path, and receives the
        // config data as JSON under "ExtraData".
        if (mPddLoadDialog == null) {
            ARouter arouter = ARouter.getInstance();
            mPddLoadDialog = ((IMallService)arouter.build("/mall/provider/MallService").navigation()).createLoadingDialog();
            Bundle bundle = new Bundle();
            if (configParams != null) {
                bundle.putString("ExtraData", GsonUtil.toJson(configParams.getData()));
            }
            mPddLoadDialog.setArguments(bundle);
            mPddLoadDialog.show(((AppCompatActivity) mHost).getSupportFragmentManager(), "loadFragment");
        }
    }

    /**
     * 隐藏loading框
     */
    @Override
    public void hideLoadingDialog() {
        if (mPddLoadDialog != null) {
            // dismissAllowingStateLoss lets hiding happen after the host saved its state without
            // throwing.
            mPddLoadDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showLoadingPage() {
        // Style 1 shows the dialog only before the first completed load; style 2 shows the
        // NoDataView spinner. mLoadStyle keeps its initial 1 within this class.
        if (mLoadStyle == 1) {
            if (!hasInit) {
                showLoadingDialog();
            }
        } else {
            mNoDataView.showLoading(true);
            mNoDataView.showErrorTip(false);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingPage() {
        // Only style 1 hides anything; in style 2 the NoDataView stays as it is.
        if (mLoadStyle == 1) {
            hideLoadingDialog();
            mNoDataView.showLoading(false);
            mNoDataView.showErrorTip(false);
            mNoDataView.setVisibility(View.GONE);
        }
    }
}
