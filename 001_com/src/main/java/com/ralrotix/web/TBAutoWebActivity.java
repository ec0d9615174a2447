/*
 * Shows one external page in a plain WebView, opened with a URL and an optional title through
 * launchTbWeb. onCreate reads both extras and finishes at once when the URL is empty; otherwise it
 * sets up the layout and web settings. With a title it loads the URL itself. Without a title it
 * hands the WebView and a URL-override client to the mall service's openAutoPage and then
 * finishes. Every navigation passes through handle, and page scripts call back through the
 * JsBridge registered as "Platform" to fetch request headers, save a login result or close the
 * activity.
 */
package com.ralrotix.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.ValueCallback;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.net.NetDataUtil;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;

import java.io.File;

public class TBAutoWebActivity extends AppCompatActivity{

    /**
     * Null before onCreate sets it and after onDestroy clears it, and also null when onCreate
     * finished early. The lifecycle and back-press code check for that.
     */
    WebView webView;
    FrameLayout webContainer;
    TextView titleView;
    /**
     * Private app directory that initWebSettings hands to the WebView for database storage.
     */
    String databasePath;
    /**
     * URL from the "ExtraData" extra. When it is null or empty, onCreate finishes without building
     * any views.
     */
    String extraData;
    /**
     * Optional title from "ExtraDataTwo". Whether it is empty decides both the title bar and which
     * load path onCreate takes.
     */
    String extraDataTwo;

    /**
     * Enables JavaScript, DOM and database storage, default caching, wide-viewport layout and zoom
     * without on-screen controls. It then installs the URL filter, the bridge and a download
     * handler. If the WebView has no settings object, it returns early and none of these are
     * installed.
     */
    private void initWebSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is on only when TestUtil.isTestAddress() returns
            // true. The call is skipped below API 19, where it does not exist.
            WebView.setWebContentsDebuggingEnabled(TestUtil.isTestAddress());
        }
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With multiple windows off, links that ask for a new window load in this same WebView, so
        // they still pass through handle.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        databasePath = getApplication().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(new UrlOverrideClient());
        // Page scripts reach the @JavascriptInterface methods of JsBridge as window.Platform.
        webView.addJavascriptInterface(new JsBridge(), "Platform");
        // Downloads are not stored by this activity. The URL is handed as ACTION_VIEW with the
        // browsable category to whatever app can open it.
        webView.setDownloadListener(new DownloadListener()          {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        });
    }

    /**
     * Same as the three-argument form with a null title, so onCreate takes the openAutoPage path.
     */
    public static void launchTbWeb(Activity mActivity, String url) {
        launchTbWeb(mActivity, url, null);
    }

    /**
     * Puts url under "ExtraData" and title under "ExtraDataTwo". A null activity falls back to the
     * application context from ContextUtil, which needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity because it is not itself an activity.
     */
    public static void launchTbWeb(Activity mActivity, String url, String title) {
        if (mActivity == null) {
            Context mContext = ContextUtil.get().getContext();
            Intent intent = new Intent(mContext, TBAutoWebActivity.class);
            intent.putExtra("ExtraData", url);
            intent.putExtra("ExtraDataTwo", title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            Intent mIntent = new Intent(mActivity, TBAutoWebActivity.class);
            mIntent.putExtra("ExtraData", url);
            mIntent.putExtra("ExtraDataTwo", title);
            mActivity.startActivity(mIntent);
        }
    }



    /**
     * Deletes a file, or a directory with everything below it, depth first: children go before
     * their directory, since File.delete fails on a non-empty directory. The results of delete are
     * not checked, and a path that does not exist is left alone.
     */
    public void deleteFileWeb(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i=0;i<files.length;i++) {
                    this.deleteFileWeb(files[i]);
                }
            }
            file.delete();
        }
    }


    public boolean handle(WebView webView, String url) {
        // URLs containing this custom scheme are swallowed: nothing opens and the page stays put.
        if (url.contains("shengdianhua://")) {
            return true;
        }
        // Any URL not starting with "http" (https included) is offered to the system as
        // ACTION_VIEW. If no app takes it, the exception is dropped, but the URL is still blocked
        // in the WebView.
        if (!url.startsWith("http")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // After handing a tbopen link to another app, this screen closes.
                if (url.contains("tbopen")) {
                    finish();
                }
            } catch (Exception ignored) {
            }
            return true;
        }
        // Navigation to this logout URL is blocked, and the current page stays.
        if (url.contains("https://login.m.taobao.com/logout")) {
            return true;
        }
        // Reaching this list page closes the activity, but the URL is still allowed to load.
        if (url.contains("rate/www/rate-list")) {
            finish();
        }
        return false;
    }

    /**
     * Sends every page navigation through handle. Only the String overload is overridden; the
     * framework's default for the request-based overload delegates to it.
     */
    class UrlOverrideClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handle(view, url);
        }
    }

    public class JsBridge {
        /**
         * Gives the posted Runnables the outer activity, so run() reads the webView field as it
         * stands when it executes.
         */
        final TBAutoWebActivity outerActivity() {
            return TBAutoWebActivity.this;
        }

        /**
         * Builds the script on the UI thread. With non-empty args, function and args go through
         * JsCallUtils.injectArguments; otherwise function is used as given. The result is handed
         * to evaluateScript.
         */
        private void runScriptOnUiThread(final String function, final String args, final ValueCallback<String> valueCallback) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    String resolved = function;
                    if (args != null && !args.isEmpty()) {
                        resolved = JsCallUtils.injectArguments(function, args);
                    }
                    evaluateScript(outerActivity().webView, resolved, valueCallback);
                }
            });
        }

        /**
         * Does nothing when the WebView is null or the script is null or blank. From API 19 it
         * uses evaluateJavascript, which can deliver a result to valueCallback; exceptions there
         * are only printed.
         */
        public void evaluateScript(WebView webView, String script, ValueCallback<String> valueCallback) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    if (webView == null || script == null || TextUtils.isEmpty(script.trim())) {
                        return;
                    }
                    webView.evaluateJavascript(script, valueCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (webView == null || script == null || TextUtils.isEmpty(script.trim())) {
                    return;
                }
                // Below API 19 the script is loaded as a URL, so it runs only if written as a
                // javascript: URL, and valueCallback gets nothing.
                webView.loadUrl(script);
            }
        }

        /**
         * Runs the script the page passes in, with the app's request-header data from NetDataUtil
         * serialised to JSON as its arguments. No value is returned to Java.
         */
        @JavascriptInterface
        public void getPheadJsonString(String function) {
            runScriptOnUiThread(function, GsonUtil.toJson(NetDataUtil.getPheadGson(getApplicationContext())), null);
        }

        /**
         * Takes a login result as JSON from the page. Status 1 stores it through the account
         * service, posts null on the "secondAuth" channel and closes the screen. Any other status
         * shows the mall service's login-result dialog, and a click on that dialog closes the
         * screen.
         */
        @JavascriptInterface
        public void saveUserInfo(final String userInfo) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    LoginResult loginResult = GsonUtil.fromJson(userInfo, LoginResult.class);
                    if (loginResult.getStatus() == 1) {
                        ARouterUtils.newAccountService().saveLoginResult(userInfo);
                        EventBus2.get().getChannel("secondAuth").postValue(null);
                        finish();
                        return;
                    }
                    BaseDialog build = ARouterUtils.newIMallService().createLoginResultDialog(TBAutoWebActivity.this, userInfo);
                    build.setClickListener(new BaseClickListener() {
                        @Override
                        public void pageShow() {
                        }

                        @Override
                        public void pageClick() {
                            finish();
                        }
                    });
                    build.show();
                }
            });
        }

        /**
         * Lets the page close the activity, with finish posted to the UI thread like the other
         * bridge calls.
         */
        @JavascriptInterface
        public void finishSelf() {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and leaves the activity only when there is
        // none. The on-screen back button calls this same method.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslate(this, false);
        if (getIntent() != null) {
            extraData = getIntent().getStringExtra("ExtraData");
            extraDataTwo = getIntent().getStringExtra("ExtraDataTwo");
        }
        // Without a URL the activity ends before any layout is set. The view fields stay null,
        // which is why onDestroy, onPause and onResume check webView.
        if (TextUtils.isEmpty(extraData)) {
            finish();
        } else {
            setContentView(R.layout.activity_tbauto_web);
            webContainer = findViewById(R.id.tb_web_ft);
            // From API 21 the container is pushed 26dp down. The cast requires the container's
            // parent to give it FrameLayout params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webContainer.getLayoutParams();
                layoutParams.topMargin = ViewUtil.dp2px(26);
                webContainer.setLayoutParams(layoutParams);
            }
            webView = findViewById(R.id.tb_webview);
            titleView = findViewById(R.id.title);
            findViewById(R.id.tb_web_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The title bar text is shown only when a title was passed.
            if (!TextUtils.isEmpty(extraDataTwo)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(extraDataTwo);
            }
            // Settings, the URL filter and the bridge are installed before either load path below
            // uses the WebView.
            initWebSettings();
            // No title selects the mall service path. openAutoPage receives this activity, the
            // URL, the WebView, a new UrlOverrideClient and a plain WebChromeClient, and this
            // activity finishes as soon as the call returns.
            if (TextUtils.isEmpty(extraDataTwo)) {
                IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                mallService.openAutoPage(this, extraData, webView, new UrlOverrideClient(), new WebChromeClient());
                finish();
            } else {
                webView.loadUrl(extraData);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent, clears its child views and destroys it, then nulls
        // the field so later callbacks skip it.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup viewParent = (ViewGroup) webView.getParent();
                if (viewParent != null) {
                    viewParent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, and are skipped when onCreate finished early and
        // no WebView exists.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
