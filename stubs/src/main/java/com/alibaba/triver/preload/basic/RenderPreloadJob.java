// Stand-in for Alibaba Triver's RenderPreloadJob (the mini-app host engine; its own classes are not in the tree nor served). (preloads a render WebView): no WebView is preloaded here.
package com.alibaba.triver.preload.basic;

import com.alibaba.ariver.resource.content.AppxResourcePackage;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.preload.impl.WebViewHolder;

import java.io.InputStream;
import java.util.Map;

public class RenderPreloadJob implements PreloadJob {
    protected boolean isInMainProcess() {
        return true;
    }

    public WebViewHolder doPreload(Map<String, Object> bundle, PreloadScheduler.PointType pointType) {
        return null;
    }

    @Override
    public Object preLoad(Map bundle, PreloadScheduler.PointType pointType) {
        return doPreload(bundle, pointType);
    }

    public InputStream loadAppxScript(String scriptUrl, AppxResourcePackage appxPackage) {
        return null;
    }

    @Override
    public Class<WebViewHolder> getResultClazz() {
        return WebViewHolder.class;
    }

    @Override
    public String getJobName() {
        return "render-preload";
    }
}
