package com.ralrotix.web;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.WxAuthLoginHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * X5 WebView 的公共操作：执行 js、post 加载、统一设置、销毁，以及打开微信小程序
 */
public class JsEvaluator {

    private static final String JS_PREFIX = "javascript:";

    /**
     * 在 WebView 中执行 js（需在主线程调用）
     *
     * @param js       "javascript:fn(...)" 或不带前缀的脚本
     * @param callback js 返回值，可为空
     */
    public static void evaluateJavascript(WebView webView, String js, ValueCallback<String> callback) {
        if (webView == null || js == null || TextUtils.isEmpty(js.trim())) {
            return;
        }
        String script = js.trim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (script.startsWith(JS_PREFIX)) {
                script = script.substring(JS_PREFIX.length());
            }
            webView.evaluateJavascript(script, callback);
        } else {
            webView.loadUrl(script.startsWith(JS_PREFIX) ? script : JS_PREFIX + script);
        }
    }

    /**
     * 地址是否在页面所在的域名下：桥接与 phead 只给配置页面的域名
     */
    public static boolean isSameHost(String url, String pageUrl) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host != null && !TextUtils.isEmpty(pageUrl) && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * 以表单 post 方式打开地址，参数为 json 的各个键值
     */
    public static void postUrl(WebView webView, String url, JSONObject params) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        webView.postUrl(url, toFormBody(params).getBytes());
    }

    static String toFormBody(JSONObject params) {
        if (params == null) {
            return "";
        }
        StringBuilder body = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(Uri.encode(key)).append('=').append(Uri.encode(value == null || value == JSONObject.NULL ? "" : String.valueOf(value)));
        }
        return body.toString();
    }

    public static void initWebSettings(Context context, WebView webView, boolean debug) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 打开微信小程序
     *
     * @param userName 小程序原始 id
     * @param path     小程序页面路径
     * @param type     0 正式版 1 开发版 2 体验版
     */
    public static void openMiniProgram(Context context, String userName, String path, int type) {
        if (context == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxAuthLoginHelper.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showSingleToast(context, "你未安装微信！");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}
