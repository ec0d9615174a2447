/*
 * Hosts one web page inside an Activity. setContentView finds the X5WebView in the given layout,
 * sets up login and logout reload observers, installs the chrome and page clients with the
 * "Platform" JavaScript bridge, creates the timeout handler and then loads the configured URL.
 * Each load resets the success, error and timeout flags and arms a 30-second timeout. It then
 * posts JSON, issues a GET with extra headers, or renders the URL string as inline HTML. The
 * progress callback reads the same flags at 100 to choose between success and hiding the view, and
 * takeOverBackPress reads the error flag. ConfigParams and the host must be set before
 * setContentView.
 */
package com.ralrotix.web.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.web.IBaseWebViewContainer;
import com.ralrotix.web.JsEvaluator;
import com.ralrotix.web.R;
import com.ralrotix.web.X5WebChromeClientExt;
import com.ralrotix.web.view.X5WebView;
import com.ralrotix.web.webinterface.WebInterface;

import app.log.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * @description 内置webview代理实现
 */
public class InternalWebViewDelegate implements X5WebChromeClientExt.OpenFileChooserCallBack, BaseWebDelegate, IBaseWebViewContainer {
    /**
     * Milliseconds (30 s) that loadUrl waits before the timeout runnable marks the load as timed
     * out and failed.
     */
    private static final int LOAD_TIME_OUT = 30 * 1000;
    private static final String JS_RELOAD_METHOD_NAME = "javascript:reloadXML()";
    /**
     * Set to true at progress 100 unless a timeout was pending, whether or not an error occurred;
     * exposed both as a public field and through hasInit().
     */
    public boolean hasInit;
    private Activity mHost;
    private ConfigParams configParams;
    private Handler mHandler;
    private Runnable mTimeoutRunnable;
    /**
     * Set by the timeout runnable; the next progress-100 event consumes it, resetting it to false
     * and hiding the view instead of reporting a result.
     */
    private boolean timeout = false;
    public int mAllHeight;

    // 5.0+，选择文件
    private ValueCallback<android.net.Uri[]> mUploadMsg5Plus;
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Outcome of the last load as judged at progress 100; loadUrl clears it, and it is set true
     * without loading when the view or bridge is missing.
     */
    private boolean loadSuccess;
    /**
     * Raised by a received error, a failed network check during progress, or the timeout; loadUrl
     * clears it, and while set takeOverBackPress skips the page's own back handler.
     */
    private boolean hasError = false;
    private X5WebView mWebView;
    /**
     * When true, the configured URL string is treated as HTML markup and rendered with
     * loadDataWithBaseURL instead of fetched.
     */
    private boolean isHtmlUrl;
    private WebInterface webInterface;

    /**
     * Requires an Activity because the delegate finishes it, casts it to LifecycleOwner for
     * observers and reads display density from it; any other Context throws
     * IllegalArgumentException.
     */
    public InternalWebViewDelegate(Context host, ConfigParams configParams) {
        if (!(host instanceof Activity)) {
            throw new IllegalArgumentException("context must be extend Activity");
        }
        this.mHost = (Activity) host;
        this.configParams = configParams;
    }

    public InternalWebViewDelegate(Context host) {
        if (!(host instanceof Activity)) {
            throw new IllegalArgumentException("context must be extend Activity");
        }
        this.mHost = (Activity) host;
    }

    /**
     * Leaves mHost null, so setmHost must supply an Activity before setContentView, since setup
     * and loading dereference the host.
     */
    public InternalWebViewDelegate(ConfigParams configParams) {
        this.configParams = configParams;
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void hideLoadingPage() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * 5.0以上打开文件浏览器
     *
     * @param filePathCallback
     * @param fileChooserParams
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

    }

    /**
     * Converts a CSS-pixel height reported by the page into device pixels by display density, e.g.
     * 400 at density 2.75 gives 1100. If the result is not positive and no fallback exists yet,
     * the view is measured unconstrained once and that height is cached in mFirstMeasuredHeight;
     * later non-positive values are applied as they are. The cast requires margin-based layout
     * params.
     */
    @Override
    public void getHtmlHeight(int height) {
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();

        linearParams.height = (int) (height * mHost.getResources().getDisplayMetrics().density);
        if (linearParams.height <= 0 && mFirstMeasuredHeight <= 0) {
            mWebView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            linearParams.height = mFirstMeasuredHeight = mWebView.getMeasuredHeight();
        }
        Logger.debug("webHeight", "  getHtmlHeight:  " + linearParams.height);

        mWebView.setLayoutParams(linearParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setmHost(Activity mHost) {
        this.mHost = mHost;
    }

    @Override
    public void setConfigParams(ConfigParams configParams) {
        this.configParams = configParams;
    }

    public Activity getmHost() {
        return mHost;
    }

    public ConfigParams getConfigParams() {
        return configParams;
    }

    @Override
    public Activity getActivity() {
        return mHost;
    }

    @Override
    public void loadAd(String url) {

    }

    @Override
    public void addFeedAdLayout(String json) {
    }

    /**
     * Goes through the same reset-and-timeout path as the first load rather than the WebView's own
     * reload.
     */
    @Override
    public void reload() {
        loadUrl(configParams.getHtmlUrl());
    }

    @Override
    public void openLocationNotiy() {

    }

    @Override
    public void gotoTab(String tab) {

    }

    @Override
    public void payByAlipay(String orderInfo) {

    }

    @Override
    public void close() {
        if (mHost != null) {
            mHost.finish();
        }
    }

    @Override
    public void setBackGround(int color, String imgUrl) {

    }

    @Override
    public String getWebviewTitle() {
        return configParams.getTitle();
    }

    @Override
    public void openScanQr() {

    }

    @Override
    public void setActionButtons(String imageUrl) {

    }

    @Override
    public void addRightButton(String text, String textColorStr, String strColorStartStr, String strColorEndStr, View.OnClickListener listener) {

    }

    @Override
    public String getPathId() {
        return null;
    }

    @Override
    public void registerMessage(String messageTypes) {

    }

    @Override
    public void unregisterMessage(String messageTypes) {

    }

    @Override
    public void showAnswerGdtDialog(String url) {

    }

    @Override
    public void addCalendarEvent(String eventJson) {

    }

    @Override
    public void enablePullToRefresh(boolean isEnable) {

    }

    /**
     * These toggles only write to ConfigParams; takeOverBackPress and onPause/onResume read them
     * at call time, while the reload-on-login flag is read once, in setContentView.
     */
    @Override
    public void enableOnBackPressed(boolean isTrue) {
        configParams.setTakeOverBackPressed(isTrue);
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        configParams.setCallbackWhenResumeAndPause(enable);
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        configParams.setReloadWhenLogin(enable);
    }

    @Override
    public void enableTaobaoMonitor(boolean isEnable) {

    }

    /**
     * Notifies the page only if the bridge exists and the page opted in to resume/pause callbacks.
     */
    @Override
    public void onPause() {
        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onPause()");
        }
    }

    @Override
    public void onResume() {
        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onResume()");
        }
    }

    /**
     * Destroys and drops the WebView first so later callbacks, such as the delayed height query
     * and login observers, see null and do nothing; then releases the bridge.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            JsEvaluator.destroyWebView(mWebView);
            mWebView = null;
        }
        if (webInterface != null) {
            webInterface.onDestroy();
        }
    }

    /**
     * Applies status bar styling as a side effect, translucent when the title bar is immersive and
     * solid white otherwise, and always reports false.
     */
    @Override
    public boolean isTransparent() {
        if (configParams.isTitleBarImmerse()) {
            StatusBarUtil.setTranslate(getActivity(), true);
        } else {
            StatusBarUtil.setTranslateByColor(getActivity(), Color.WHITE);
        }
        return false;
    }

    @Override
    public void onRefreshComplete() {

    }

    /**
     * Fallback height in pixels from the first unconstrained measure in getHtmlHeight; 0 means not
     * yet measured.
     */
    private int mFirstMeasuredHeight;

    @Override
    public void setTitleStyle(String titleBackgroundColor, String textColor, String leftBtnTitle, String leftBtnTitleColor, boolean isShowClose) {

    }

    /**
     * Hides the WebView only; no separate error view is shown here.
     */
    private void showErrorPage() {
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            mWebView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpWebView() {
        // Feeds page progress into this delegate's flags; the delegate itself is passed as the
        // file-chooser callback target.
        X5WebChromeClientExt webChromeClient = new X5WebChromeClientExt(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100, a pending timeout hides the view and returns early, leaving hasInit
                // unset. Otherwise loadSuccess mirrors !hasError, an error hides the view, the
                // timeout is cancelled and hasInit is set.
                if (newProgress >= 100) {
                    if (timeout) {
                        timeout = false;
                        view.setVisibility(View.GONE);
                        return;
                    }
                    hideLoadingPage();
                    if (!hasError) {
                        loadSuccess = true;
                    } else {
                        loadSuccess = false;
                        hasError = true;
                        showErrorPage();
                    }
                    if (mHandler != null && mTimeoutRunnable != null) {
                        mHandler.removeCallbacks(mTimeoutRunnable);
                    }

                    hasInit = true;
                } else {
                    // Below 100, a failed network check marks the load failed and hides the view
                    // right away, without waiting for completion.
                    if (!Machine.isNetworkOK(mHost.getApplicationContext())) {
                        hasError = true;
                        showErrorPage();
                    }
                }
            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                ThreadUtils.runInUIThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:window.Platform.getContentWidth($(document.body).height());");
                        }
                    }
                }, 1500);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                sslErrorHandler.cancel();
            }
        };
        // Needs mWebView and mHost already set; "Platform" is the name page scripts call, as in
        // window.Platform.getContentWidth from onPageFinished.
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webInterface = new WebInterface(mHost, mWebView, this);
        mWebView.addJavascriptInterface(webInterface, "Platform");
        JsEvaluator.initWebSettings(mHost.getApplicationContext(), mWebView, TestUtil.isDebugMode());
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
    }

    private void initHandleAndRunnable() {
        // The Handler binds to the calling thread's Looper. The runnable only flags the load as
        // timed out and failed, leaving the progress callback to react.
        mHandler = new Handler();
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                timeout = true;
                hasError = true;
            }
        };
    }

    /**
     * 加载固定的界面
     *
     * @param url
     */
    private void loadUrl(String url) {
        Logger.info(url);
        // Without a view or bridge, it records the load as both succeeded and errored and returns
        // without loading anything.
        if (mWebView == null || webInterface == null) {
            loadSuccess = true;
            hasError = true;
            return;
        }

        // Clearing flags and re-arming the timer keeps a stale timeout or error from an earlier
        // load from deciding this one; removeCallbacks first keeps at most one pending timeout.
        loadSuccess = false;
        hasError = false;
        timeout = false;
        showLoadingPage();
        if (mHandler != null && mTimeoutRunnable != null) {
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler.postDelayed(mTimeoutRunnable, LOAD_TIME_OUT);
        }
        // The POST body is a JSON object holding the optional phead plus every top-level key of
        // the postData string, with a same-named key overwriting phead. A malformed postData
        // string is logged and the request still goes out with whatever was added before the
        // failure.
        if (configParams.isUsePost()) {
            JSONObject postJson = new JSONObject();
            try {
                if (configParams.isWithHead()) {
                    postJson.put("phead", webInterface.getPhead());
                }
                if (configParams.getPostData() != null) {
                    JSONObject json = new JSONObject(configParams.getPostData());
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        postJson.put(key, json.get(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsEvaluator.postUrl(mWebView, url, postJson);
        } else {
            // mDatas is shared across loads, so it is cleared first; it always ends up holding
            // Referer, whose host depends on debug mode.
            mDatas.clear();
            if (configParams.isWithHead()) {
                mDatas.put("phead", webInterface.getPhead());
            }
            mDatas.put("Referer", TestUtil.isDebugMode() ? "https://test.shopapp.example/" : "https://shopapp.example/");
            // Inline HTML is loaded with an empty base URL, no history URL and none of the extra
            // headers.
            if (isHtmlUrl) {
                mWebView.loadDataWithBaseURL("", url, "text/html", "UTF-8", null);
            } else {
                if (mDatas.isEmpty()) {
                    mWebView.loadUrl(url);
                } else {
                    mWebView.loadUrl(url, mDatas);
                }
            }
        }
    }

    public interface onContenHeightListener {
        public void onBackHeight(int h);
    }

    @Override
    public void spiderWeb(int f, MallCallback c) {

    }

    /**
     * 是否需要重新加载reloadPage
     */
    private void setUpReloadWhenLogin() {
        // Observers are bound to the host Activity's lifecycle, so the host must be a
        // LifecycleOwner or the cast throws; login and logout both reload the configured URL,
        // skipped once the view is destroyed.
        if (configParams.isReloadWhenLogin()) {
            EventBus2.getDefault().getChannel("login_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });

            EventBus2.getDefault().getChannel("logout_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
        }
    }

    @Override
    public void sendMessage(String messageType, String message) {

    }

    @Override
    public void pullToRefresh() {

    }

    /**
     * Setup order matters: observers, then clients and bridge, then the timeout handler, and only
     * then the first load, because loadUrl arms the timeout only when the handler exists. The view
     * must contain an X5WebView with id web_view.
     */
    public void setContentView(View view, boolean isBanner, boolean isHtmlUrl) {
        this.isHtmlUrl = isHtmlUrl;
        mWebView = (X5WebView) view.findViewById(R.id.web_view);
        // Stops parent views from intercepting touches and turns off nested scrolling, so the
        // WebView scrolls on its own rather than with an enclosing scroller.
        mWebView.requestDisallowInterceptTouchEvent(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.setNestedScrollingEnabled(false);
        }
        // 移除系统注入的JS桥接对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        setUpReloadWhenLogin();
        setUpWebView();
        initHandleAndRunnable();
        loadUrl(configParams.getHtmlUrl());
    }

    @Override
    public void savePicture(String url) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void openGdLocation() {

    }

    /**
     * Returns true when the back press is consumed, first by the page's onBackPressed if enabled
     * and the page has no error, otherwise by WebView history; false lets the Activity handle it.
     */
    @Override
    public boolean takeOverBackPress() {
        if (configParams.isTakeOverBackPressed() && webInterface != null && !hasError) {
            webInterface.onCallbackJs("javascript:onBackPressed()");
            return true;
        } else if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasInit() {
        return hasInit;
    }

    @Override
    public void setContentView(View view, boolean isBanner) {
        // Defaults to fetching the URL rather than treating it as inline HTML.
        setContentView(view, isBanner, false);
    }

    @Override
    public void loadUrl() {
        loadUrl(configParams.getHtmlUrl());
    }

    /**
     * Extra request headers for GET loads, rebuilt on each call to loadUrl.
     */
    private HashMap<String, String> mDatas = new HashMap<String, String>();
}
