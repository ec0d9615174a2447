package com.ralrotix.web.delegate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrotix.base.callback.MallCallback;

/**
 * 在调用方给出的（不可见）WebView 里重新打开当前页面，页面加载完回调成功，主框架出错回调失败
 */
public class SpiderWebDelegate {

    protected WebView mWebView;
    protected MallCallback mCallback;
    protected int mType;
    private boolean mFailed;
    private boolean mReported;

    public SpiderWebDelegate(WebView view) {
        this.mWebView = view;
    }

    public void beginSpider(int type, MallCallback callback, Activity context) {
        if (mWebView == null || context == null || context.isFinishing()) {
            if (callback != null) {
                callback.onFailure(type, "页面不可用");
            }
            return;
        }
        start(type, callback);
        mWebView.reload();
    }

    protected void start(int type, MallCallback callback) {
        mType = type;
        mCallback = callback;
        mFailed = false;
        mReported = false;
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request == null || request.isForMainFrame()) {
                    mFailed = true;
                    report(false, error == null ? null : String.valueOf(error.getDescription()));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mFailed) {
                    report(true, null);
                }
            }
        });
    }

    protected void report(boolean success, String msg) {
        if (mReported) {
            return;
        }
        mReported = true;
        if (mCallback != null) {
            if (success) {
                mCallback.onSuccess();
            } else {
                mCallback.onFailure(mType, msg);
            }
        }
        onFinished();
    }

    protected void onFinished() {
    }
}
