/*
 * A preload job that asks ContainerManager to recycle the container process. It passes the
 * application context and 5000L, ignores the bundle and point type, and always yields null.
 */
package com.alibaba.triver.preload.basic;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.triver.container.ContainerManager;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;

import java.util.Map;

public class ProcessPreloadJob implements PreloadJob {

    private static final String TAG = "ProcessPreloadAfterDiedJob";

    @Override
    public String getJobName() {
        return "process-preload";
    }

    public Void preloadProcess(Map<String, Object> bundle, PreloadScheduler.PointType it) {
        try {
            ContainerManager.getInstance().recycleProcess(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), 5000L);
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public Object preLoad(Map bundle, PreloadScheduler.PointType pointType) {
        return preloadProcess(bundle, pointType);
    }

    @Override
    public Class<Void> getResultClazz() {
        // There is no result type; null is returned instead of a class.
        return null;
    }
}
