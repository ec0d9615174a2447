/*
 * Drives a web page shown in an X5 WebView for its host Activity. It binds the page's views, sets
 * up the WebView and its JavaScript bridges, and loads the configured URL with extra headers or a
 * POST body. Each load is tracked with a loading view, a 30-second timeout and an error view,
 * through shared flags (hasError, loadSuccess, timeout, hasInit): loadUrl resets them, and the
 * chrome client's progress callback and the timeout runnable set them. The host constructs it with
 * an Activity, supplies ConfigParams, and then calls setContentView, which runs the setup steps in
 * order and starts the first load. Pages reach native code through the bridges and through named
 * messages relayed by WebCallbackHub, and native code answers them by loading javascript: URLs.
 */
package com.ralrotix.web.delegate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.base.BaseFeedAdLayout;
import com.ralrotix.base.bean.CalendarEventBean;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.BaseAvatar;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.PicCallBackListener;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.CalendarReminderUtils;
import com.ralrotix.base.utils.ImageUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.CommonWebToolbar;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.web.IBaseWebViewContainer;
import com.ralrotix.web.JsCallUtils;
import com.ralrotix.web.JsEvaluator;
import com.ralrotix.web.R;
import com.ralrotix.web.X5WebChromeClientExt;
import com.ralrotix.web.callback.WebCallbackHub;
import com.ralrotix.web.view.OnScrollChangedCallback;
import com.ralrotix.web.view.X5WebView;
import com.ralrotix.web.webinterface.OnStartScanQrListener;
import com.ralrotix.web.webinterface.TakeTaxiJsBridge;
import com.ralrotix.web.webinterface.WebInterface;
import com.ralrotix.web.webinterface.WebJsBridge;
import com.umeng.socialize.UMShareAPI;

import app.log.util.Logger;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Besides being the page delegate, this class is the file-chooser callback handed to
 * X5WebChromeClientExt, so both chooser entries end in showOptions and openPhoto.
 */
public class X5WebViewDelegate implements X5WebChromeClientExt.OpenFileChooserCallBack, BaseWebDelegate, IBaseWebViewContainer, TakeTaxiContainer {

    /**
     * Evaluated in the page when the user pulls to refresh; the native side never reloads the URL
     * on a pull.
     */
    private static final String JS_RELOAD_METHOD_NAME = "javascript:reloadXML()";
    /**
     * Set when the connectivity check fails during loading or when the timeout fires, and reset by
     * loadUrl. While it is true, takeOverBackPress does not hand the back key to the page.
     */
    private boolean hasError = false;
    /**
     * Template given to JsCallUtils.injectArguments together with a registered message name and
     * its data, to build the call evaluated for relayed messages.
     */
    public static final String CALLBACK_JS_HANDLE_MESSAGE = "javascript:handleMessage()";
    private ConfigParams configParams;
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsg5Plus;
    private X5WebView mWebView;
    private WebInterface webInterface;
    /**
     * Becomes true the first time a load reaches 100% progress without having timed out, and is
     * reported through hasInit().
     */
    public boolean hasInit;
    private BaseFeedAdLayout mFeedAdLayout;
    private BaseClickListener mClickListener;
    private RelativeLayout mWebRoot;
    private SmartRefreshLayout smartRefreshLayout;
    //网页js交互
    private WebJsBridge mWebJsBridge;
    private boolean isVideoType = false;
    private TakeTaxiJsBridge mWebTaxiJsBridge;
    private CommonWebToolbar mToolbar;
    private NoDataView mNoDataView;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private BaseAvatar mBaseAvatar;
    /**
     * Milliseconds a started load may take before the timeout runnable shows the error view: 30000
     * ms is 30 seconds.
     */
    private static final int LOAD_TIME_OUT = 30000;
    private Handler mHandler;
    private Runnable mTimeoutRunnable;
    /**
     * Set by the timeout runnable so that the late 100% progress of the same load is skipped once.
     * Cleared by that progress callback or by the next loadUrl.
     */
    private boolean timeout;
    /**
     * True once the current load reached 100% with hasError still false. loadUrl clears it, and it
     * is also set when loadUrl has no WebView to load into.
     */
    private boolean loadSuccess;
    private Activity mHost;
    private CalendarEventBean mCalendarEvent;

    /**
     * This constructor neither stores ConfigParams nor registers with EventBus. setConfigParams
     * must therefore be called before setContentView, and finishAll events never reach this
     * instance.
     */
    public X5WebViewDelegate(Context context) {
        if(!(context instanceof Activity)){
            throw new IllegalArgumentException("context must be extend Activity");
        }
        initData((Activity) context);
    }

    /**
     * Registering with the default EventBus lets finishAll close the host. onDestroy unregisters
     * only when the instance is registered, so both constructors can share it.
     */
    public X5WebViewDelegate(Context context, ConfigParams configParams) {
        if(!(context instanceof Activity)){
            throw new IllegalArgumentException("context must be extend Activity");
        }
        initData((Activity) context);
        this.configParams = configParams;
        EventBus.getDefault().register(this);
    }

    private void initData(Activity context) {
        this.mHost = context;
    }

    private PermissionsHelper permissionsUtils;
    private PermissionsListener mPermissionsListener;
    private int mInterval;
    private ServiceConnection mStepService;
    /**
     * Headers for GET loads. The map is cleared at the start of every GET load so that headers
     * meant for a previous URL never carry over.
     */
    private HashMap<String, String> mDatas = new HashMap<>();
    /**
     * Filled from the first GET-loaded URL and kept for all later loads. It is sent only as the
     * Referer for pay pages.
     */
    private String mReferer;
    /**
     * One-shot flag read in onResume: when set, GPS availability is checked once and the flag is
     * cleared.
     */
    private boolean isOpenGdLocation;
    private Handler handlerWebCallback;
    /**
     * Created in setUpWebView and cleared and dropped in onDestroy.
     */
    private Map<String, Observer> msgObservers;
    /**
     * Message names the page registered, in registration order. It may hold the same name more
     * than once.
     */
    private ArrayList<String> mRegisterMessages = null;


    /**
     * Applies the toolbar flags from ConfigParams. Immersive mode lets the toolbar pad itself for
     * the transparent status bar, while normal mode lays it out with the refresh layout and uses
     * the light theme colour and dark back icon. Called once from setContentView, after the views
     * are bound.
     */
    private void handleToolbarTitle() {
        if (configParams.isShowToolbar()) {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.showTitle(configParams.isShowTitle());
            mToolbar.setTitleBarImmerse(configParams.isTitleBarImmerse());
            if (!TextUtils.isEmpty(configParams.getTitle())) {
                mToolbar.setTitle(configParams.getTitle());
            }
            // The status bar is set non-translucent here first; isTransparent may change it again
            // later.
            StatusBarUtil.setTranslate(getActivity(), false);
            if (configParams.isTitleBarImmerse()) {
                mToolbar.openImmerseTransparentPaddingMode(getActivity());
            } else {
                mToolbar.openNormalMode(smartRefreshLayout);
                mToolbar.setBackgroundResource(R.color.web_theme_light);
                mToolbar.backButton.setBackgroundResource(R.drawable.ic_web_back_dart);
                mToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            mToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar exists only after setContentView, so a call made before that is silently
     * dropped.
     */
    @Override
    public void setTitleStyle(String title, String textColor, String backgroundColor, String iconColor, boolean isFullScreen) {
        if (mToolbar != null) {
            mToolbar.setTitleStyle(title, textColor, backgroundColor, iconColor, isFullScreen);
        }
    }

    /**
     * Same guard as setTitleStyle; the host Activity is passed so the toolbar can adjust the
     * status bar to match.
     */
    @Override
    public void setBackGround(int alpha, String color) {
        if (mToolbar != null) {
            mToolbar.setBackGround(alpha, color, getActivity());
        }
    }

    /**
     * Subscribes to app-wide channels for the life of the host. observe needs the host Activity to
     * be a LifecycleOwner, otherwise the cast throws ClassCastException. Each reload goes to the
     * configured URL, not to the page the user has navigated to. The two WeChat auth channels are
     * observed whatever the flags say.
     */
    private void setUpReloadWhenLogin() {
        if (configParams.isReloadWhenLogin()) {
            EventBus2.getInstance().getChannel("login_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                    // After the reload, this also runs the phone-login callback the page
                    // registered through the bridge, if there is one.
                    if (webInterface != null && !TextUtils.isEmpty(webInterface.phoneLoginCallBack)) {
                        webInterface.onCallbackJs(webInterface.phoneLoginCallBack);
                    }
                }
            });

            EventBus2.getInstance().getChannel("logout_success").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });

            EventBus2.getInstance().getChannel("freshMember").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
        }
        if (configParams.isReloadWhenAddCoin()){
            EventBus2.getInstance().getChannel("taskSuccess").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    if (mWebView != null) {
                        loadUrl(configParams.getHtmlUrl());
                    }
                }
            });
        }

        // Success and failure are reported to the page only through the callbacks it registered;
        // nothing is reloaded.
        EventBus2.getInstance().getChannel("sdhWxAuthSuccess").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (webInterface != null && !TextUtils.isEmpty(webInterface.wxAuthSuccCallBack)) {
                    webInterface.onCallbackJs(webInterface.wxAuthSuccCallBack);
                }
            }
        });

        EventBus2.getInstance().getChannel("sdhWxAuthFail").observe((LifecycleOwner) getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (webInterface != null && !TextUtils.isEmpty(webInterface.wxAuthFailCallBack)) {
                    webInterface.onCallbackJs(webInterface.wxAuthFailCallBack);
                }
            }
        });
    }

    /**
     * Receives String events posted on EventBus, on the main thread. The test passes when the
     * posted string is a suffix of "finishAll", so both "finishAll" itself and an ending such as
     * "All" finish the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAll(String type) {
        if ("finishAll".endsWith(type)) {
            if (mHost != null) {
                mHost.finish();
            }
        }
    }

    private String getHost(String url) {
        String host = null;
        if (TextUtils.isEmpty(url)) return host;
        try {
            URL tmp = new URL(url);
            host = tmp.getHost();
            if (url.contains("https")) {
                host = "https://" + host + "/";
            } else {
                host = "http://" + host + "/";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }

    public ConfigParams getConfigParams() {
        return configParams;
    }

    @Override
    public void setConfigParams(ConfigParams configParams) {
        this.configParams = configParams;
    }


    @Override
    public void close() {
        // mIsDestory is set before finish so that handlerWebCallback stops evaluating messages
        // while the Activity is closing.
        if (mHost != null) {
            mIsDestory = true;
            mHost.finish();
        }

    }

    @Override
    public void finishWeb() {
        close();
    }

    @Override
    public String getWebviewTitle() {
        return configParams.getTitle();
    }

    /**
     * When this is enabled, takeOverBackPress sends the back key to the page's onBackPressed()
     * instead of stepping back through history.
     */
    @Override
    public void enableOnBackPressed(boolean enable) {
        configParams.setTakeOverBackPressed(enable);
    }

    @Override
    public void pullToRefresh() {
    }

    @Override
    public void enableTaobaoMonitor(boolean enable) {

    }

    /**
     * Binds the views by id from the inflated layout and wires the toolbar, the retry action and
     * the setup. The order matters: setUpWebView creates webInterface and the bridges that loadUrl
     * needs, and initHandleAndRunnable has to run before the first loadUrl so that the timeout is
     * armed.
     */
    @Override
    public void setContentView(View content, boolean isTabStyle) {
        mWebRoot = (RelativeLayout) content.findViewById(R.id.web_root);
        mWebView = (X5WebView) content.findViewById(R.id.web_view);
        smartRefreshLayout = (SmartRefreshLayout) content.findViewById(R.id.smart_layout);

        mToolbar = (CommonWebToolbar) content.findViewById(R.id.toolbar);
        // The back button goes through the Activity's onBackPressed, so the host decides whether
        // takeOverBackPress handles it.
        mToolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHost != null) {
                    mHost.onBackPressed();
                }
            }
        });
        mToolbar.getCloseIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mNoDataView = (NoDataView) content.findViewById(R.id.no_data_view);
        // Retry always reloads the configured URL, not the page that failed.
        mNoDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                loadUrl(configParams.getHtmlUrl());
            }
        });

        // An empty URL finishes the host and returns before any WebView setup. webInterface and
        // the handlers then stay null, and any later loadUrl only sets the flags.
        if (TextUtils.isEmpty(configParams.getHtmlUrl())) {
            Logger.i("webView", "网页链接为空！");
            mHost.finish();
            return;
        }
        handleToolbarTitle();
        setUpReloadWhenLogin();
        setUpWebView();
        initHandleAndRunnable();

        // Tab style skips the first load; the page loads only when loadUrl() or reload() is called
        // later.
        if (isTabStyle) {
            mToolbar.setTabWebStyle();
        } else {
            loadUrl(configParams.getHtmlUrl());

        }
    }

    /**
     * Builds the chrome and view clients, the user agent, the bridges, refresh, scroll and
     * download handling. It must run after setContentView has bound mWebView and
     * smartRefreshLayout, because it uses both.
     */
    @Override
    public void setUpWebView() {
        X5WebChromeClientExt chromeClient = new X5WebChromeClientExt(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    //超时后的加载结果不再处理
                    if (X5WebViewDelegate.this.timeout) {
                        X5WebViewDelegate.this.timeout = false;
                        return;
                    }
                    X5WebViewDelegate.this.hideLoadingPage();
                    if (!X5WebViewDelegate.this.hasError) {
                        X5WebViewDelegate.this.loadSuccess = true;
                    } else {
                        X5WebViewDelegate.this.loadSuccess = false;
                        X5WebViewDelegate.this.hasError = true;
                        X5WebViewDelegate.this.showErrorPage();
                    }
                    if (X5WebViewDelegate.this.mHandler != null && X5WebViewDelegate.this.mTimeoutRunnable != null) {
                        X5WebViewDelegate.this.mHandler.removeCallbacks(X5WebViewDelegate.this.mTimeoutRunnable);
                    }
                    X5WebViewDelegate.this.hasInit = true;
                    return;
                }
                if (!Machine.isNetworkOK(X5WebViewDelegate.this.mHost.getApplicationContext())) {
                    X5WebViewDelegate.this.hasError = true;
                    X5WebViewDelegate.this.showErrorPage();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (X5WebViewDelegate.this.mWebTitleCount != 0) {
                    if (!TextUtils.isEmpty(title) && X5WebViewDelegate.this.mToolbar != null) {
                        if (title.contains("组件")) {
                            if (!TextUtils.isEmpty(X5WebViewDelegate.this.configParams.getTitle())) {
                                X5WebViewDelegate.this.mToolbar.setTitle(X5WebViewDelegate.this.configParams.getTitle());
                            }
                        } else if (title.length() <= 11) {
                            X5WebViewDelegate.this.mToolbar.setTitle(title);
                        }
                    }
                } else if (X5WebViewDelegate.this.mToolbar != null
                        && !TextUtils.isEmpty(X5WebViewDelegate.this.configParams.getTitle())) {
                    X5WebViewDelegate.this.mToolbar.setTitle(X5WebViewDelegate.this.configParams.getTitle());
                }
            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时按默认处理，取消加载
                super.onReceivedSslError(view, handler, error);
            }

            // Every link the page follows is intercepted. The counter drives onReceivedTitle, and
            // handle returns true so the WebView never loads the link by itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                X5WebViewDelegate.this.mWebTitleCount++;
                return X5WebViewDelegate.this.handle(view, url);
            }
        };
        // A user agent from the config data replaces the default completely; otherwise setSdhUa
        // appends the app marker to the default. Both setters receive the same string.
        if (configParams != null && configParams.getData() != null) {
            String ua = configParams.getData().getUa();
            if (!TextUtils.isEmpty(ua)) {
                mWebView.getSettings().setUserAgentString(ua);
                mWebView.getSettings().setUserAgent(ua);
            } else {
                setSdhUa();
            }
        } else {
            setSdhUa();
        }
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The three bridges share the host and the WebView. They are added here for the first page
        // and then added again or removed on each navigation by exposeBridge.
        webInterface = new WebInterface(mHost, mWebView, this);
        mWebJsBridge = new WebJsBridge(mHost.getApplicationContext());
        mWebTaxiJsBridge = new TakeTaxiJsBridge(mHost, mWebView, this);
        mWebJsBridge.setOnStartScanQrListener(new OnStartScanQrListener() {
            @Override
            public void onStartScanQr() {
                X5WebViewDelegate.this.openScanQr();
                // After openScanQr returns, the open type is recorded as 0.
                X5WebViewDelegate.this.mScanOpenType = 0;
            }
        });
        // Removes the interface named searchBoxJavaBridge_ before the app's bridges are added; the
        // SDK check limits this to API 12 and above.
        if (Build.VERSION.SDK_INT >= 12) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // The page calls the bridges by these names: "Platform", "TakeTaxi" and "dadaInfo".
        // exposeBridge uses the same names, so they must stay in step.
        mWebView.addJavascriptInterface(webInterface, "Platform");
        mWebView.addJavascriptInterface(mWebTaxiJsBridge, "TakeTaxi");
        mWebView.addJavascriptInterface(mWebJsBridge, "dadaInfo");
        JsEvaluator.initWebSettings(mHost.getApplicationContext(), mWebView, TestUtil.isDebugMode());
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(webViewClient);
        // Refresh and load-more start disabled; the page can switch refresh on through
        // enablePullToRefresh.
        mWebView.setmSwipeLayout(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // A pull only asks the page to reload its data; onRefreshComplete stops the spinner
        // afterwards.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (webInterface != null) {
                    webInterface.onCallbackJs(JS_RELOAD_METHOD_NAME);
                }
            }
        });
        mWebView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int dy) {
                // Fades the toolbar by scroll distance, but only in immersive mode, where it sits
                // over the content.
                if (X5WebViewDelegate.this.configParams.isTitleBarImmerse()) {
                    X5WebViewDelegate.this.mToolbar.alphaToolbar(dy, X5WebViewDelegate.this.getActivity());
                }
            }
        });
        msgObservers = new HashMap<>();
        // APK links are handed to the system through an ACTION_VIEW intent. Any other URL
        // containing "http" goes to webInterface.downloadFile with the label "合作平台". Every other
        // URL is ignored.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    X5WebViewDelegate.this.mHost.startActivity(intent);
                } else if (url.contains("http") && X5WebViewDelegate.this.webInterface != null) {
                    X5WebViewDelegate.this.webInterface.downloadFile("合作平台", url);
                }
            }
        });
    }

    /**
     * Appends a space, the "shengdianhua/" marker and the app version name to the WebView's
     * default user agent. It is called only when the config gives no user agent.
     */
    private void setSdhUa() {
        WebSettings settings = mWebView.getSettings();
        String ua = settings.getUserAgentString().concat(" shengdianhua/")
                .concat(AppUtils.getAppVersion(mHost.getApplication()));
        settings.setUserAgentString(ua);
        settings.setUserAgent(ua);
        Logger.e("网页的ua: " + ua);
    }

    /**
     * preload handler and runnable
     */
    private void initHandleAndRunnable() {
        // Handler() binds to the Looper of the calling thread, so this must run on a Looper
        // thread; the timeout runnable then touches views on that thread.
        mHandler = new Handler();
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                timeout = true;
                hasError = true;
                showErrorPage();
            }
        };

        // Receives messages from WebCallbackHub on the main thread. msg.what is the hash of a
        // message name, and each registered name with that hash gets a handleMessage call built
        // from the name and msg.obj. A name listed twice fires twice, and two different names with
        // equal hashes both fire.
        handlerWebCallback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (mIsDestory) {
                    return;
                }
                int what = msg.what;
                if (mRegisterMessages == null || mRegisterMessages.isEmpty()) {
                    return;
                }
                for (String message : mRegisterMessages) {
                    if (message == null || TextUtils.isEmpty(message.trim())) {
                        continue;
                    }
                    if (what == JsCallUtils.safeHashCode(message)) {
                        callBackJsMethod(JsCallUtils.injectArguments(CALLBACK_JS_HANDLE_MESSAGE, message, msg.obj));
                    }
                }
            }
        };
    }

    @Override
    public Activity getActivity() {
        return mHost;
    }

    @Override
    public void setActionButtons(String actionJsonStr) {
    }

    /**
     * Acts only while the toolbar is showing, and also lets the toolbar update the refresh layout
     * for the removed bar.
     */
    @Override
    public void hideTopBar() {
        if (mToolbar != null && mToolbar.isShown()) {
            mToolbar.setVisibility(View.GONE);
            if (smartRefreshLayout != null) {
                mToolbar.hideRefreshView(smartRefreshLayout);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public void addRightButton(String text, String imgUrl, String buttonColor, String resourcesName, View.OnClickListener clickListener) {
        if (mToolbar != null) {
            mToolbar.addRightButton(text, imgUrl, buttonColor, resourcesName, clickListener);
        }
    }

    @Override
    public void gotoTab(String path) {
    }

    @Override
    public void payByAlipay(String orderString) {
    }

    @Override
    public void launchLocation(int interval) {
    }

    @Override
    public void stopLocation() {

    }

    @Override
    public boolean hasInit() {
        return hasInit;
    }


    /**
     * Returns true when the back key was consumed. The first choice is the page's own
     * onBackPressed(), used only while takeover is on and the last load has no error. Otherwise
     * the WebView steps back in its history. The decrement keeps onReceivedTitle from treating the
     * back navigation as a newly followed link.
     */
    @Override
    public boolean takeOverBackPress() {
        mWebTitleCount--; // 监听返回键,此时title不更新
        if (configParams.isTakeOverBackPressed() && webInterface != null && !hasError) {
            webInterface.onCallbackJs("javascript:onBackPressed()");
            return true;
        }
        if (mWebView == null || mWebView.canGoBack() == false) {
            return false;
        } else {
            // canGoBack guarantees the current index is at least 1, so index minus one is the
            // entry about to be shown. Its URL decides which bridges are exposed before goBack
            // runs.
            WebBackForwardList history = mWebView.copyBackForwardList();
            exposeBridge(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            mWebView.goBack();
            mWebBackCount++;
            // From the second back step onward, the close icon is shown so the user can leave
            // without walking back through the whole history.
            if (mWebBackCount >= 2 && mToolbar != null) {
                mToolbar.getCloseIv().setVisibility(View.VISIBLE);
                mToolbar.setTitleCenter();
            }
            return true;
        }
    }

    /**
     * Counts history back steps; nothing in this class resets it.
     */
    private int mWebBackCount;
    /**
     * Rises with each intercepted link and falls with each back key; 0 means the first page, as
     * far as titles go.
     */
    private int mWebTitleCount;

    /**
     * Central load routine. It resets the state flags, shows the loading view and rearms the 30 s
     * timeout, removing any earlier timer first so that two loads never leave two timers. POST
     * mode sends a JSON body and GET mode sends headers. If the WebView or webInterface is
     * missing, it only sets loadSuccess and hasError and returns.
     */
    private void loadUrl(String url) {
        Logger.print(url);
        if (mWebView == null || webInterface == null) {
            loadSuccess = true;
            hasError = true;
            return;
        }
        loadSuccess = false;
        hasError = false;
        timeout = false;
        showLoadingPage();
        if (mHandler != null && mTimeoutRunnable != null) {
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler.postDelayed(mTimeoutRunnable, LOAD_TIME_OUT);
        }
        if (configParams.isUsePost()) {
            JSONObject postData = new JSONObject();
            try {
                // phead is sent only to the host of the configured URL, so pages on other hosts
                // never receive it.
                if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
                    postData.put("phead", webInterface.getPhead());
                }
                // Keys from postData are merged after phead, so a key named "phead" there
                // overwrites it. A parsing error is printed and the body built so far is still
                // posted.
                if (configParams.getPostData() != null) {
                    JSONObject paramJson = new JSONObject(configParams.getPostData());
                    Iterator<String> iterator = paramJson.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        postData.put(key, paramJson.get(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsEvaluator.postUrl(mWebView, url, postData);
        } else {
            mDatas.clear();
            if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
                mDatas.put("phead", webInterface.getPhead());
            }
            if (TextUtils.isEmpty(mReferer)) {
                mReferer = getHost(url);
            }
            // Referer priority for pay pages is webInterface.mJiReferer if set, then the
            // configured pay domain, then mReferer. The extra key and value header from
            // mWebJsBridge is added only for these pages.
            if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mReferer)) {
                //当为微信支付时,referer需要特殊处理
                String header = null;
                if (configParams.getData() != null && !TextUtils.isEmpty(configParams.getData().getWechat_pay_domain())) {
                    header = configParams.getData().getWechat_pay_domain();
                }
                mDatas.put("Referer", TextUtils.isEmpty(header) ? mReferer : header);
                if (webInterface != null && !TextUtils.isEmpty(webInterface.mJiReferer)) {
                    mDatas.put("Referer", webInterface.mJiReferer);
                }
                if (mWebJsBridge != null && !TextUtils.isEmpty(mWebJsBridge.getKey())) {
                    mDatas.put(mWebJsBridge.getKey(), mWebJsBridge.getValue());
                }
            }
            // With no headers the single-argument loadUrl is used.
            if (mDatas.isEmpty()) {
                mWebView.loadUrl(url);
            } else {
                mWebView.loadUrl(url, mDatas);
            }
        }
    }

    /**
     * 处理页面跳转
     */
    public boolean handle(WebView webView, String url) {
        // A URL not starting with "http" is started as an ACTION_VIEW intent; if no activity can
        // handle it, the exception is swallowed. Every navigation is consumed by returning true.
        // For http URLs the bridges are set for the target host before loadUrl, so headers and the
        // timeout apply to links too.
        if (!url.startsWith("http")) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mHost.startActivity(intent);
                if (url.contains("tbopen")) {
                    //打开淘宝客户端后回退当前页面
                    mHost.onBackPressed();
                }
            } catch (Exception e) {
            }
            return true;
        }
        exposeBridge(url);
        loadUrl(url);
        return true;
    }

    /**
     * 桥接只给配置页面所在域名的页面，在加载前设置
     */
    private void exposeBridge(String url) {
        // The names here must match those added in setUpWebView; all three bridges are always
        // added or removed together.
        if (JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
            mWebView.addJavascriptInterface(webInterface, "Platform");
            mWebView.addJavascriptInterface(mWebTaxiJsBridge, "TakeTaxi");
            mWebView.addJavascriptInterface(mWebJsBridge, "dadaInfo");
        } else {
            mWebView.removeJavascriptInterface("Platform");
            mWebView.removeJavascriptInterface("TakeTaxi");
            mWebView.removeJavascriptInterface("dadaInfo");
        }
    }

    /**
     * Set only by close, and checked by handlerWebCallback before it evaluates anything.
     */
    private boolean mIsDestory;

    /**
     * Tears down the WebView, the observers, the main bridge and the EventBus registration, then
     * resets the mall service's hot dialog. All steps share one try, so an exception prints its
     * trace and skips every step after it.
     */
    @Override
    public void onDestroy() {
        try {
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
                webInterface = null;
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            ARouterUtils.newIMallService().resetHotDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reports location failure to the page in two forms: the generic location callback with "0"
     * and the dedicated failure callback. Each runs only if the page registered it.
     */
    private void setLocationFail() {
        if (webInterface != null && !TextUtils.isEmpty(webInterface.mLocationCallBack)) {
            webInterface.onCallbackJs(webInterface.mLocationCallBack, "0");
        }
        if (webInterface != null && !TextUtils.isEmpty(webInterface.mGdLocationFailCallBack)) {
            webInterface.onCallbackJs(webInterface.mGdLocationFailCallBack);
        }
    }

    @Override
    public void onResume() {

        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onResume()");
        }
        if (isOpenGdLocation) {//检查是否开启gps定位
            // Once GPS is found to be off, the page gets the failure callbacks; the flag is
            // cleared whether or not GPS is on.
            LocationManager locationManager = (LocationManager) mHost.getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                setLocationFail();
            }
            isOpenGdLocation = false;
        }
    }

    @Override
    public void onPause() {
        if (webInterface != null && configParams.isCallbackWhenResumeAndPause()) {
            webInterface.onCallbackJs("javascript:onPause()");
        }
    }

    /**
     * Older chooser entry: it stores the single-Uri callback and sets video mode from the accept
     * type, for example "video/mp4" sets it and null clears it.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {
        mUploadMessage = uploadFile;
        if (!TextUtils.isEmpty(acceptType) && acceptType.contains("video")) {
            isVideoType = true;
        } else {
            isVideoType = false;
        }
        showOptions();
    }


    /**
     * Video picks go straight to openPhoto(2). Otherwise a dialog lists the options, and the
     * chosen index becomes the openType. Cancelling answers any pending callback with null, so the
     * page's file input is not left waiting.
     */
    public void showOptions() {
        if (isVideoType) {//视频直接调用相册
            openPhoto(2);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mHost);
        builder.setTitle("选择");
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        });
        builder.setItems(isVideoType ? R.array.options_video : R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPhoto(which);
            }
        });
        builder.show();
    }


    /**
     * Hands picking to the account service and keeps the returned BaseAvatar so that permission
     * and activity results can be forwarded to it. Both result paths answer the array callback
     * first, else the single-Uri one, and clear the callback they used so each chooser is answered
     * once. With no pending callback, a toast is shown instead.
     */
    private void openPhoto(int openType) {
        mBaseAvatar = ARouterUtils.newAccountService().pickPhoto(mHost, openType, new PicCallBackListener() {
            @Override
            public void onReceivedChangedImg(String filePath) {
                if (filePath == null) {
                    if (mUploadCallbackAboveL != null) {    //5.0及以上的回调
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {    //5.0以下的回调
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                } else {
                    Uri uri = Uri.parse(filePath);
                    if (mUploadCallbackAboveL != null) {    //5.0及以上的回调
                        Uri[] uris = new Uri[1];
                        uris[0] = uri;
                        mUploadCallbackAboveL.onReceiveValue(uris);
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {    //5.0以下的回调
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    } else {
                        ToastUtils.showSysToast("无法获取数据");
                    }
                }
            }

            @Override
            public void onReceivedChangedUri(Uri uri) {
                if (uri == null) {
                    if (mUploadCallbackAboveL != null) {    //5.0及以上的回调
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {    //5.0以下的回调
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                } else {
                    if (mUploadCallbackAboveL != null) {    //5.0及以上的回调
                        Uri[] uris = new Uri[1];
                        uris[0] = uri;
                        mUploadCallbackAboveL.onReceiveValue(uris);
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {    //5.0以下的回调
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    } else {
                        ToastUtils.showSysToast("无法获取数据");
                    }
                }
            }
        });
    }


    @Override
    public void openGdLocation() {
    }

    @Override
    public void openLocationNotiy() {
        openGdLocation();
    }

    @Override
    public void showAnswerGdtDialog(String json) {

    }

    @Override
    public void getHtmlHeight(int htmlHeight) {

    }


    /**
     * Expects JSON with "type" and "imgUrl". Only READ_EXTERNAL_STORAGE is checked; when it is not
     * granted, a toast is shown and the permission is not requested. The URL path saves later,
     * when Glide delivers the bitmap.
     */
    @Override
    public void savePicture(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The helper is created lazily, so it has to exist before check is called.
        initPermission();

        if (permissionsUtils.check(null, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            try {
                JSONObject object = new JSONObject(json);

                int type = object.optInt("type");
                String imgUrl = object.optString("imgUrl");
                if (type == 1) {
                    //imgUrl为base64字符串
                    ImageUtil.saveBitmap(ImageUtil.stringtoBitmap(imgUrl));
                } else {
                    //imgUrl为图片链接
                    Glide.with(mHost).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ToastUtils.showSysToast("图片保存失败，稍后重试");
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            ImageUtil.saveBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showSingleToast(mHost.getApplicationContext(), "请去月光魔盒设置，开启存储权限，才能使用次功能！");
        }
    }


    /**
     * 初始化Permission
     */
    private void initPermission() {
        if (null == permissionsUtils) {
            permissionsUtils = new PermissionsHelper();
            permissionsUtils.init(mHost);
        }
    }

    /**
     * 检查权限
     *
     * @param permission
     * @return
     */
    private boolean checkPermission(String... permission) {
        // Returns true when the helper was never created, treating the permission as granted.
        if (null == permissionsUtils) {
            return true;
        }
        return permissionsUtils.check(null, permission);
    }

    /**
     * 申请权限
     */
    private void applyPermission(String... permission) {
        // The listener is created once from the first permission of the first request, and later
        // requests reuse it, so denial handling follows that first type. permissionsUtils must
        // already exist through initPermission. Request code 100 comes back through
        // onRequestPermissionsResult.
        if (null == mPermissionsListener) {
            mPermissionsListener = new PermissionAdapterListener(permission[0]);
        }
        permissionsUtils.setListener(mPermissionsListener).init(mHost)
                .request(mHost, 100, permission);
    }

    @Override
    public void loadUrl() {
        loadUrl(configParams.getHtmlUrl());
    }

    /**
     * 接收消息回调
     *
     * @param message 注册消息
     */
    @Override
    public void registerMessage(String message) {
        // Names that are blank after trimming are ignored. Calls before setContentView are dropped
        // because handlerWebCallback does not exist yet. Each call registers the handler with the
        // hub under the name's hash.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            return;
        }
        if (handlerWebCallback == null) {
            return;
        }
        if (mRegisterMessages == null) {
            mRegisterMessages = new ArrayList<>();
        }
        mRegisterMessages.add(message);
        WebCallbackHub.getInstance().
                register(JsCallUtils.safeHashCode(message), handlerWebCallback);
    }

    @Override
    public void sendMessage(String message, String data) {
        // Sent through the hub to every handler registered under the hash, which can include other
        // delegates; the data travels as msg.obj.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            return;
        }
        Message msg = new Message();
        msg.what = JsCallUtils.safeHashCode(message);
        msg.obj = data;
        WebCallbackHub.getInstance().send(msg.what, msg);
    }

    @Override
    public void unregisterMessage(String message) {
        // Only the local list changes. List.remove drops the first matching entry, and the hub
        // keeps the handler, but the handler no longer matches a name that is gone from the list.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            return;
        }
        if (handlerWebCallback == null) {
            return;
        }
        if (mRegisterMessages != null) {
            mRegisterMessages.remove(message);
        }
    }

    @Override
    public String getPathId() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to both the helper and the photo picker, since either may have made the
        // request.
        if (permissionsUtils != null) {
            permissionsUtils.onResult(requestCode,
                    permissions, grantResults);
        }
        if (null != mBaseAvatar) {
            mBaseAvatar.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Adds each event to the system calendar, then reports "1" to the page callback; both happen
     * only when the event list is non-empty.
     */
    private void addCalendarEvent() {
        if (mCalendarEvent != null) {
            List<CalendarEventBean.CalendarEventInnertBean> mEvents = mCalendarEvent.getEvents();
            if (mEvents != null && mEvents.size() > 0) {
                for (int i = 0; i < mEvents.size(); i++) {
                    CalendarReminderUtils.addCalendarEvent(mHost.getApplication(), mEvents.get(i));
                }
                if (!TextUtils.isEmpty(mCalendarEvent.getCallback())) {
                    if (webInterface != null) {
                        webInterface.onCallbackJs(mCalendarEvent.getCallback(), "1");
                    }
                }
            }
        }
    }

    private void callBackJsMethod(String msg) {
        try {
            // msg is a javascript: URL, so loading it runs the script in the page; blank strings
            // are skipped.
            if (mWebView != null && msg != null && !TextUtils.isEmpty(msg.trim())) {
                mWebView.loadUrl(msg);
            }
        } catch (Exception ignored) {    //避免拼接JS出异常
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        configParams.setReloadWhenLogin(enable);
    }

    @Override
    public void setGestureBack(boolean enable) {
    }

    /**
     * 开启webView onResume onPause生命周期
     *
     * @param enable
     */
    @Override
    public void enableOnResumeOnPause(boolean enable) {
        configParams.setCallbackWhenResumeAndPause(enable);
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        // smartRefreshLayout is bound in setContentView, so this must not be called before that.
        smartRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void onRefreshComplete() {
        // The spinner is stopped only when the WebView reports swipe as enabled.
        if (mWebView != null && mWebView.isEnableSwipe()) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void addFeedAdLayout(String json) {
        // "open" adds or updates the ad layout; any other type removes the children tagged
        // "feedAdLayout". The click listener is created on the first "open" call and keeps that
        // call's callback scripts. The layout is created once through the ARouter service path,
        // and later calls only pass it the new JSON. It is added full size only when isHasFeed
        // finds no tagged child.
        if (mWebRoot == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");
            final String callBackClickJs = jsonObject.optString("callback_click_js");
            final String callBackShowJs = jsonObject.optString("callback_show_js");
            if (!"open".equals(type)) {
                if (mWebRoot != null && mFeedAdLayout != null && isHasFeed()) {
                    int count = mWebRoot.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = mWebRoot.getChildAt(i);
                        if ("feedAdLayout".equals(view.getTag())) {
                            mWebRoot.removeViewAt(i);
                        }
                    }
                }
                return;
            }
            if (mClickListener == null) {
                mClickListener = new BaseClickListener() {
                    @Override
                    public void pageShow() {
                        if (webInterface != null) {
                            webInterface.onCallbackJs(callBackShowJs);
                        }
                    }

                    @Override
                    public void pageClick() {
                        if (webInterface != null) {
                            webInterface.onCallbackJs(callBackClickJs);
                        }
                    }
                };
            }
            if (mFeedAdLayout == null) {
                IAdverService adverService = (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
                mFeedAdLayout = adverService.createFeedAdLayout(mHost, json);
            } else {
                mFeedAdLayout.setAdJson(json);
            }
            if (mClickListener != null && mFeedAdLayout != null) {
                mFeedAdLayout.setClickListener(mClickListener);
            }
            if (mFeedAdLayout != null && !isHasFeed()) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mWebRoot.addView(mFeedAdLayout, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detection goes by tag alone, so only children tagged "feedAdLayout" count as the feed.
     */
    private boolean isHasFeed() {
        if (mWebRoot == null) return false;
        int count = mWebRoot.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mWebRoot.getChildAt(i);
            if ("feedAdLayout".equals(view.getTag())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void spiderWeb(int from, MallCallback callback) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to UMShareAPI for sharing, then to the photo picker.
        UMShareAPI.get(mHost).onActivityResult(requestCode, resultCode, data);
        if (null != mBaseAvatar) {
            mBaseAvatar.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Turns a denied permission into feedback. Location also fires setLocationFail, camera shows a
     * toast, and calendar reports through the page callback, which requires mCalendarEvent to be
     * non-null.
     */
    private class PermissionAdapterListener implements PermissionsListener {
        private String mSkipType;

        private PermissionAdapterListener(String type) {
            mSkipType = type;
        }

        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied(String[] deniedPermissions) {
            String content = null;
            switch (mSkipType) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    setLocationFail();
                    content = "未同意定位权限，功能不能正常使用";
                    break;
                case Manifest.permission.CAMERA:
                    content = "未同意拍照权限，功能不能正常使用";
                    break;
                case Manifest.permission.WRITE_CALENDAR:
                    if (!TextUtils.isEmpty(mCalendarEvent.getCallback()) && webInterface != null) {
                        webInterface.onCallbackJs(mCalendarEvent.getCallback(), "未同意日历权限，功能不能正常使用");
                    }
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(content)) {
                ToastUtils.showSysToast((content));
            }
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void openScanQr() {

    }

    @Override
    public void loadAd(String json) {

    }


    private int mScanOpenType;

    // ---------------文件上传，上传图片---------------

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadCallbackAboveL = filePathCallback;

        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                String accept = acceptTypes[0];
                if (!TextUtils.isEmpty(accept) && accept.contains("video")) {
                    isVideoType = true;
                } else {
                    isVideoType = false;
                }
            } else {
                isVideoType = false;
            }
        } else {
            isVideoType = false;
        }
        showOptions();
    }


    @Override
    public void addCalendarEvent(String jsonArray) {

    }


    @Override
    public boolean isTransparent() {
        // Only a side effect: the status bar turns translucent for an immersive title bar and
        // white otherwise. The method always returns false.
        if (configParams.isTitleBarImmerse()) {
            com.ralrotix.base.utils.StatusBarUtil.setTranslate(getActivity(), true);
        } else {
            com.ralrotix.base.utils.StatusBarUtil.setTranslateByColor(getActivity(), Color.WHITE);
        }

        return false;
    }

    /**
     * 展示 Loading
     */
    @Override
    public void showLoadingPage() {
        // Clearing the error tip keeps an earlier failure from showing over the new spinner.
        mNoDataView.showLoading(true);
        mNoDataView.showErrorTip(false);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    /**
     * 展示错误
     */
    private void showErrorPage() {
        // Visibility is not changed here; only the spinner is swapped for the error tip.
        mNoDataView.showErrorTip(true);
        mNoDataView.showLoading(false);
    }

    @Override
    public void reload() {
        loadUrl(configParams.getHtmlUrl());
    }

    /**
     * 隐藏 Loading
     */
    @Override
    public void hideLoadingPage() {
        // Hides the whole overlay, error tip included.
        mNoDataView.showLoading(false);
        mNoDataView.showErrorTip(false);
        mNoDataView.setVisibility(View.GONE);
    }

}
