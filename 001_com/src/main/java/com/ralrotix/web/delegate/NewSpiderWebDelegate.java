package com.ralrotix.web.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ralrotix.base.callback.MallCallback;

/**
 * 新建一个不显示的 WebView 打开给定地址，结果回调同 SpiderWebDelegate，结束后销毁该 WebView
 */
public class NewSpiderWebDelegate extends SpiderWebDelegate {

    public NewSpiderWebDelegate() {
        super(null);
    }

    public void beginSpider(int type, MallCallback callback, Activity context, String url) {
        if (context == null || context.isFinishing() || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure(type, "页面不可用");
            }
            return;
        }
        mWebView = new WebView(context);
        start(type, callback);
        mWebView.loadUrl(url);
    }

    @Override
    protected void onFinished() {
        if (mWebView != null) {
            final WebView webView = mWebView;
            mWebView = null;
            webView.post(webView::destroy);
        }
    }
}
