/*
 * A preload job that makes the shared AppxPackage ready by calling
 * AppxPreloadHelper.getOrCreateAppxPackage. preLoad forwards the bundle and point type, which the
 * helper never reads.
 */
package com.alibaba.triver.preload.basic;

import com.alibaba.triver.preload.annotation.PreloadAppx;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.resource.AppxPackage;

import java.util.Map;

/**
 * 预加载AppxPackage
 */
public class AppxPreloadJob implements PreloadJob {

    @PreloadAppx(enabled = true)
    public AppxPackage preloadAppx(Map<String, Object> bundle, PreloadScheduler.PointType pointType) {
        // The result may be null when appx preloading is switched off or no app model is known.
        return AppxPreloadHelper.getOrCreateAppxPackage();
    }

    @Override
    public Class<AppxPackage> getResultClazz() {
        return AppxPackage.class;
    }

    @PreloadAppx(enabled = true)
    @Override
    public Object preLoad(Map bundle, PreloadScheduler.PointType pointType) {
        return preloadAppx(bundle, pointType);
    }

    @Override
    public String getJobName() {
        return "appx-preload";
    }
}
