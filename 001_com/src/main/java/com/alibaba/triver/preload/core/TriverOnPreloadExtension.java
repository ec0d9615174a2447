/*
 * Bridges OnPreloadPoint lifecycle callbacks to PreloadScheduler. Each callback packs its
 * arguments into a map under fixed string keys and runs the jobs registered for the matching point
 * type. The only shared state is a static user agent, captured when a page opens and handed to
 * close-app jobs later.
 */
package com.alibaba.triver.preload.core;

import android.os.Bundle;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.triver.point.OnPreloadPoint;

import java.util.HashMap;
import java.util.Map;

public class TriverOnPreloadExtension implements OnPreloadPoint {

    /**
     * Shared by all instances and apps; it holds the last user agent read in openPagePointPreload
     * until a page with a render arrives.
     */
    private static String userAgent = "";

    @Override
    public void onInitialized() {

    }

    @Override
    public void onFinalized() {

    }

    /**
     * 打开app前
     *
     * @param url         url
     * @param startToken  startToken
     * @param appInfo     appInfo
     * @param startParams startParams
     */
    @Override
    public void appInfoPointPreload(String url, long startToken, AppModel appInfo, Bundle startParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("appInfo", appInfo);
        params.put("url", url);
        // The long start token is boxed, so jobs read it back as a Long.
        params.put("startToken", startToken);
        params.put("startParams", startParams);
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.AFTER_APP_INFO, params);
    }

    /**
     * 关闭app后
     *
     * @param app app
     */
    @Override
    public void closeAppPointPreload(App app) {
        Map<String, Object> params = new HashMap<>();
        params.put("app", app);
        // The page that opened last supplies this value, and it need not belong to the app being
        // closed.
        params.put("userAgent", userAgent);
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.CLOSE_APP, params);
    }

    @Override
    public void createActivityPreload(Map<String, Object> preloadParams) {
        // No map is built here; the caller's map goes to the scheduler as given.
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.CREATE_ACTIVITY, preloadParams);
    }

    /**
     * 创建App实例后
     *
     * @param app app
     */
    @Override
    public void createAppContext(App app) {
        Map<String, Object> params = new HashMap<>();
        params.put("app", app);
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.CREATE_APP, params);
    }

    /**
     * 打开页面后
     *
     * @param page page
     */
    @Override
    public void openPagePointPreload(Page page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // If the page or its render is null, the earlier user agent is kept, yet the page entry is
        // still put in params, possibly as null.
        if (page != null && page.getRender() != null) {
            userAgent = page.getRender().getUserAgent();
        }
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.AFTER_OPEN_PAGE, params);
    }

    /**
     * 进程创建
     */
    @Override
    public void processCreatedPointPreload() {
        // PROCESS_CREATE jobs get null instead of a params map; the same holds for PROCESS_DIED
        // below.
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.PROCESS_CREATE, (Map) null);
    }

    /**
     * 进程销毁
     */
    @Override
    public void processDiedPreload() {
        PreloadScheduler.getInstance().runPreloadJobs(PreloadScheduler.PointType.PROCESS_DIED, (Map) null);
    }
}
