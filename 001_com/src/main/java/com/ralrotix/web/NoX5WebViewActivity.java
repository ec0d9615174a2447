/*
 * Shows a configured web page in an activity opened by router path, reading its setup from a JSON
 * "action" string injected by the router. onCreate turns that JSON into ConfigParams, finishes at
 * once when no HTML URL is present, then builds the views, configures the WebView with a
 * JavaScript bridge named "Platform", and loads the first page. Each navigation the page makes
 * comes back through handle: http(s) URLs go through loadPage with the same GET-or-POST and
 * "phead" rules, and other schemes are handed to the system as view intents. The bridge lets the
 * page read header data, save a login result or close the activity, and its work is posted to the
 * UI thread. Lifecycle callbacks pause, resume and destroy the WebView.
 */
package com.ralrotix.web;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.ValueCallback;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.net.NetDataUtil;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.log.util.Logger;

@Route(path = "/web/NoX5WebViewActivity")
public class NoX5WebViewActivity extends AppCompatActivity {
    /**
     * Set in initWebSettings to the path of the app-private "database" directory and given to the
     * WebView as its database path.
     */
    String databasePath;
    /**
     * Filled by ARouter.getInstance().inject in onCreate, so it is still null if read before that
     * call.
     */
    @Autowired(name = "action")
    String actionJson;

    /**
     * Reused by every GET load; it is cleared first so a "phead" added for a same-host URL is not
     * sent with a later load to another host.
     */
    private HashMap<String, String> extraHeaders = new HashMap<>();
    //配置参数
    private ConfigParams configParams;

    /**
     * Reads configParams for the title and assigns webView, so it must run after configParams is
     * parsed and before initWebSettings.
     */
    private void initViews(){
        FrameLayout webFt = findViewById(R.id.tb_web_ft);
        // On API 21 and above the web frame is moved down by a 26dp top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) webFt.getLayoutParams();
            lp.topMargin = ViewUtil.dp2px(26);
            webFt.setLayoutParams(lp);
        }
        webView = findViewById(R.id.webview);
        TextView titleText = findViewById(R.id.title);
        findViewById(R.id.tb_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Delegates to onBackPressed, so the button steps back through web history before
                // it closes the activity.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The title view is shown only for a non-empty configured title; otherwise it keeps its
        // layout state.
        if (!TextUtils.isEmpty(configParams.getTitle())){
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(configParams.getTitle());
        }
    }


    /**
     * 获取 webview 配置
     *
     * @return JSON格式
     */
    private String getLaunchParamsJson() {
        // Both a missing action string and an unparsable one yield "", which onCreate then meets
        // as a config without an HTML URL or a null config.
        if (actionJson == null || actionJson.isEmpty()) {
            return "";
        }
        Action action = GsonUtil.fromJson(actionJson, Action.class);
        if (action == null) {
            return "";
        }
        return GsonUtil.toJson(action.getLaunchParams());
    }


    /**
     * Sends each URL the page navigates to through handle, which always reports it as handled.
     */
    class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handle(view, url);
        }

    }

    /**
     * Set to null in onDestroy; the lifecycle callbacks and onBackPressed check for null because
     * of this.
     */
    WebView webView;

    JsBridge jsBridge;

    /**
     * 获取与js交互的bridge
     */
    public class JsBridge {

        /**
         * 在主线程中让 WebView 执行 js 代码
         *
         * @param js js代码
         * @param jsonData json格式
         * @param valueCallback 返回数据
         */
        private void evaluateScriptOnUi(final String js, final String jsonData, final ValueCallback<String> valueCallback){
            // JavascriptInterface methods are called off the main thread, while WebView calls must
            // run on the UI thread.
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // Nothing runs when JsEvaluator.isSameHost rejects the current page URL
                    // against the configured HTML URL, so header data is only passed to pages
                    // matching the configured one.
                    if (!JsEvaluator.isSameHost(webView.getUrl(), configParams.getHtmlUrl())) {
                        return;
                    }
                    // With empty data the script runs as given; otherwise JsCallBuilder combines
                    // the script with the JSON data.
                    String script = TextUtils.isEmpty(jsonData) ? js : JsCallBuilder.build(js, jsonData);
                    evaluateScript(getOuterActivity().webView, script, valueCallback);
                }
            });
        }

        /**
         * WebView 执行 js 代码
         *
         * @param webView webView
         * @param js js代码
         * @param valueCallback 返回数据
         */
        public void evaluateScript(final WebView webView, String js, ValueCallback<String> valueCallback) {
            // From API 19 evaluateJavascript is used and its callback receives the result; older
            // versions load the script as a URL and the callback is never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    // A null view or a blank script does nothing; any exception is printed and
                    // swallowed.
                    if (null != webView && !TextUtils.isEmpty(js) && !TextUtils.isEmpty(js.trim())) {
                        webView.evaluateJavascript(js, valueCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                if (null != webView && !TextUtils.isEmpty(js) && !TextUtils.isEmpty(js.trim())) {
                    webView.loadUrl(js);
                }
            }
        }

        /**
         * Not annotated for JavaScript, so only native code such as loadPage uses it.
         */
        public String getPheadJson(){
            return GsonUtil.toJson(NetDataUtil.getPheadGson(getApplicationContext()));
        }

        @JavascriptInterface
        public void getPheadJsonString(String callback){
            // The page passes a callback script, which is run with the header JSON as its data; no
            // result is returned to Java.
            evaluateScriptOnUi(callback, GsonUtil.toJson(NetDataUtil.getPheadGson(getApplicationContext())), null);
        }

        @JavascriptInterface
        public void saveUserInfo(final String json) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (!JsEvaluator.isSameHost(webView.getUrl(), configParams.getHtmlUrl())) {
                        return;
                    }
                    // Status 1 stores the login JSON, posts a null value on the "secondAuth"
                    // channel and closes; any other status shows a dialog whose click closes the
                    // activity.
                    LoginResult loginResult = GsonUtil.fromJson(json, LoginResult.class);
                    if (loginResult.getStatus() == 1){
                        ARouterUtils.newAccountService().saveLoginJson(json);
                        EventBus2.get().with("secondAuth").postValue(null);
                        finish();
                    }else {
                        BaseDialog dialog = ARouterUtils.newIMallService().createLoginResultDialog(NoX5WebViewActivity.this, json);
                        dialog.setClickListener(new BaseClickListener() {
                            @Override
                            public void pageShow() {

                            }

                            @Override
                            public void pageClick() {
                                finish();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        /**
         * 直接关闭传参页面
         */
        @JavascriptInterface
        public void finishSelf(){
            // Unlike the other bridge calls, this one does no host check before closing.
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        final NoX5WebViewActivity getOuterActivity() {
            return NoX5WebViewActivity.this;
        }
    }

    /**
     * Returns false only when startActivity throws, for example when no app handles the URL; the
     * exception is swallowed.
     */
    private boolean h5APPDialogNoX5(String url){
        boolean result = false;
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            // After a successful launch, a URL containing "tbopen" also goes back one web page, or
            // closes the activity when there is no history.
            if (url.contains("tbopen")){
                onBackPressed();
            }
            result = true;
        }catch(Exception e){

        }
        return result;
    }

    private void initWebSettings(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the WebView is on only when TestUtil.isTestAddress() is true.
            WebView.setWebContentsDebuggingEnabled(TestUtil.isTestAddress());
        }
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null){
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        // The bridge is created only here, so loadPage does nothing if it is called before this
        // method has run.
        jsBridge = new JsBridge();
        webView.addJavascriptInterface(jsBridge, "Platform");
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
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        databasePath = getApplication().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setGeolocationEnabled(true);

        webView.setWebViewClient(new WebClient());
        // Downloads are handed to any browsable app via a view intent; startActivity is not
        // guarded here.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        });
    }

    private void loadPage(String url){
        Logger.log(url);
        if (webView == null || jsBridge == null){
            return;
        }
        // POST body starts with "phead" when headers are wanted and the host matches, then copies
        // every postData key, so a "phead" key in postData overwrites it; for postData {"a":1} the
        // data becomes {"phead":"...","a":1}.
        if (configParams.isUsePost()){
            JSONObject jsonObject = new JSONObject();
            try{
                if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())){
                    jsonObject.put("phead", jsBridge.getPheadJson());
                }
                if (configParams.getPostData() != null) {
                    JSONObject postJson = new JSONObject(configParams.getPostData());
                    Iterator iterator = postJson.keys();
                    String key;
                    while (iterator.hasNext()) {
                        key = (String) iterator.next();
                        jsonObject.put(key,postJson.get(key));
                    }
                }
            }catch (Exception e){
                // A parse failure leaves whatever keys were already copied, and the POST is still
                // sent.
                e.printStackTrace();
            }
            postUrlData(webView, url, jsonObject);
        }else {
            extraHeaders.clear();
            // GET sends "phead" as an HTTP header under the same same-host rule; with no headers
            // the plain loadUrl overload is used.
            if (configParams.isWithHead() && JsEvaluator.isSameHost(url, configParams.getHtmlUrl())) {
                extraHeaders.put("phead", jsBridge.getPheadJson());
            }
            if (extraHeaders.isEmpty()){
                webView.loadUrl(url);
            }else {
                webView.loadUrl(url,extraHeaders);
            }
        }
    }

    /**
     * Wraps the data as {"handle":0,"shandle":0,"data":{...}} and posts it as UTF-8 bytes.
     */
    public static void postUrlData(WebView webView, String url, JSONObject jsonObject) {
        JSONObject bodyObject = new JSONObject();
        try{
            bodyObject.put("handle", 0);
            bodyObject.put("shandle", 0);
            bodyObject.put("data", jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            webView.postUrl(url, bodyObject.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children depth-first, then the file or directory itself; a path that does not exist
     * is left alone.
     */
    public void deleteFileWeb(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFileWeb(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * Every URL is reported as handled: non-http schemes are offered to other apps whether or not
     * one opens them, and http(s) URLs are reloaded through loadPage so the POST and header rules
     * apply to each navigation.
     */
    public boolean handle(WebView webView, String url){
        if(!url.startsWith("http")){
            if (h5APPDialogNoX5(url)){
                return true;
            }else {
                return true;
            }
        }

        loadPage(url);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView !=null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getLaunchParamsJson, which reads actionJson.
        ARouter.getInstance().inject(this);

        StatusBarUtil.setTranslate(this,false);

        setContentView(R.layout.activity_nox5_webview);

        configParams = new ConfigParams().parseParams(getLaunchParamsJson());

        // Finishing here skips view and WebView setup, so webView stays null and the lifecycle
        // callbacks skip it.
        if (configParams == null || TextUtils.isEmpty(configParams.getHtmlUrl())){
            finish();
            return;
        }
        initViews();
        initWebSettings();

        loadPage(configParams.getHtmlUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Android 4.0.3 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The WebView is detached from its parent before destroy so the view tree no
                // longer holds it.
                ViewGroup parent = (ViewGroup)webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            webView.removeAllViews();
            webView.destroy();

            // Clearing the field keeps onPause, onResume and onBackPressed from touching a
            // destroyed WebView.
            webView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null){
            // Pauses the WebView together with the activity.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null){
            // Resumes the WebView paused in onPause.
            webView.onResume();
        }
    }
}
