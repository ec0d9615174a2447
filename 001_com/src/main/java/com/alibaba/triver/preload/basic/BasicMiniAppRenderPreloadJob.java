/*
 * A render preload job that adds two gates before the parent RenderPreloadJob builds its
 * WebViewHolder. It also supplies the appx script stream that the parent asks for. doPreload
 * returns null inside the main process, or when the system property debug.tb.miniApp.renderPreload
 * reads false. Otherwise it defers to super.doPreload, and it does the same if the checks throw.
 * loadAppxScript prefers the script stored in the given package.
 */
package com.alibaba.triver.preload.basic;

import android.content.Context;

import com.alibaba.analytics.utils.SystemProperties;
import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.content.ResourceQuery;
import com.alibaba.ariver.resource.content.AppxResourcePackage;
import com.alibaba.triver.preload.annotation.PreloadRender;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.preload.impl.WebViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * The render preload job; falls back to the bundled af-appx.min.js when the package has none.
 */
public class BasicMiniAppRenderPreloadJob extends RenderPreloadJob {

    @PreloadRender(enabled = true)
    @Override
    public WebViewHolder doPreload(Map<String, Object> bundle, PreloadScheduler.PointType pointType) {
        try {
            // isInMainProcess is inherited from the parent class, and no render preload is made in
            // the main process.
            if (isInMainProcess()) {
                return null;
            }
            // The property defaults to "true", so only an explicit "false" turns the preload off.
            String isPreload = SystemProperties.get(
                    "debug.tb.miniApp.renderPreload", "true");
            if (isPreload.equals("false")) { // 开关关闭了，就返回null
                return null;
            }
        } catch (Throwable e) {
            RVLogger.e("Render预启失败：" + e.getMessage());
        }
        return super.doPreload(bundle, pointType);
    }

    @PreloadRender(enabled = true)
    @Override
    public Object preLoad(Map bundle, PreloadScheduler.PointType pointType) {
        return doPreload(bundle, pointType);
    }

    @Override
    public InputStream loadAppxScript(String scriptUrl, AppxResourcePackage appxPackage) {
        InputStream afAppxScriptInputStream = null;
        Resource af_appx_min_js = null;
        // With no package or no matching resource the stream stays null, which triggers the asset
        // fallback below.
        if (appxPackage != null) {
            af_appx_min_js = appxPackage.get(new ResourceQuery(scriptUrl));
        }
        if (af_appx_min_js != null) {
            afAppxScriptInputStream = af_appx_min_js.getStream();
        }
        Context context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
        // The asset is tried only when no package stream was found and an application context
        // exists. If opening the asset fails too, null is returned.
        if (afAppxScriptInputStream == null && context != null) {
            try {
                afAppxScriptInputStream = context.getResources().getAssets().open("af-appx.min.js");

                // The stream is returned open, and the caller is responsible for closing it.
                return afAppxScriptInputStream;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return afAppxScriptInputStream;
    }

    @Override
    public String getJobName() {
        return "BasicMiniAppRenderPreloadJob";
    }
}
