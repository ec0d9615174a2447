// Stand-in for Alibaba Triver's PreloadScheduler (the mini-app host engine; its own classes are not in the tree nor served).
// Preloading is an engine service: jobs are not run here and nothing is preloaded.
package com.alibaba.triver.preload.core;

import java.util.Map;

public class PreloadScheduler {
    public static String workerSource;
    public static String workerUrl;

    private static final PreloadScheduler INSTANCE = new PreloadScheduler();

    public enum PointType {
        PROCESS_CREATE, PROCESS_DIED, CREATE_APP, CLOSE_APP, CREATE_ACTIVITY, AFTER_APP_INFO, AFTER_OPEN_PAGE,
        PRELOAD_RESOURCE
    }

    public static PreloadScheduler getInstance() {
        return INSTANCE;
    }

    public void registerJob(PointType pointType, Class<? extends PreloadJob> jobClass) {
    }

    public void runPreloadJobs(PointType pointType, Map<String, Object> params) {
    }

    public <T> T getPreloadResult(long startToken, Class<T> resultClass) {
        return null;
    }

    public void removeResult(long startToken, Class<?> resultClass) {
    }
}
