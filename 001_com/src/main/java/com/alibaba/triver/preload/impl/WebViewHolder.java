/*
 * Wraps a preloaded WMLTRWebView together with its creation time, an optional tag and a template
 * name. After destroy runs, the holder reports itself unavailable and setTemplateRender does
 * nothing.
 */
package com.alibaba.triver.preload.impl;

import com.alibaba.triver.triver_render.render.WMLTRWebView;

/**
 * The webview hold object for preload
 */
public class WebViewHolder {
    private WMLTRWebView webView;

    private String tag;

    private String templateName;

    private long createTime;

    private String appxVersion;

    private String templateVersion;

    public WebViewHolder(WMLTRWebView webView, long time) {
        this.webView = webView;
        this.createTime = time;
    }

    public WMLTRWebView getWebView() {
        return webView;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAppxVersion() {
        return appxVersion;
    }

    public String getTemplateVersion() {
        return templateVersion;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Errors from destroying the view are printed and swallowed, and the reference is cleared
     * either way. A second destroy call therefore finds null and does nothing.
     */
    public void destroy() {
        try {
            if (webView != null) {
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView = null;
    }

    /**
     * Returns false after destroy or when the holder was built with a null view; otherwise it
     * defers to the view's own check.
     */
    public boolean isAvailable() {
        if (null == webView) {
            return false;
        }
        return webView.isAvailable();
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateRender(boolean templateRender) {
        if (this.webView != null) {
            this.webView.setTemplateRender(templateRender);
        }
    }
}
