// Stand-in for Alibaba Triver's WMLTRWebView (the mini-app host engine; its own classes are not in the tree nor served). (the render WebView); there is no page to show here.
package com.alibaba.triver.triver_render.render;

public class WMLTRWebView {
    private boolean templateRender;
    private boolean destroyed;

    public boolean isTemplateSnapshot() {
        return templateRender;
    }

    public void setTemplateRender(boolean templateRender) {
        this.templateRender = templateRender;
    }

    public boolean isAvailable() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
