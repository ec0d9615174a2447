/*
 * Preloads the packages of mini apps and of their plugins before they are opened, driven by a JSON
 * list of app base URLs with optional dynamic plugin lists. preLoad groups plugin requests by app
 * id and takes each app's info from local storage while it is fresh; apps whose info is stale or
 * missing are batched into one request to the data center. Each resolved AppModel then passes
 * through installAppAndPlugins, which installs or downloads the app, adds its uninstalled static
 * plugins, and hands the plugin list to fetchPluginModels. That method resolves plugin models in
 * parallel on the network executor, waits on a latch, then downloads and installs the plugins that
 * are not yet available, reporting progress to the DynamicPluginPreloadPoint extension.
 */
package com.alibaba.triver.open.preload;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.alibaba.ariver.app.AppNode;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.CollectionUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.DownloadInstallCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.PluginDownloadCallback;
import com.alibaba.ariver.resource.api.PluginInstallCallback;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.ariver.resource.api.proxy.RVPluginResourceManager;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.center.AppInfoRequestCallback;
import com.alibaba.triver.center.AppRequestParams;
import com.alibaba.triver.center.TriverDataCenter;
import com.alibaba.triver.center.storage.AppInfoDao;
import com.alibaba.triver.center.storage.AppInfoStorage;
import com.alibaba.triver.kit.api.proxy.IConfigProxy;
import com.alibaba.triver.kit.api.utils.TRiverUtils;
import com.alibaba.triver.open.extensions.DynamicPluginPreloadPoint;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 预先加载动态插件信息
 */
public class DynamicPluginPreloadJob implements PreloadJob<Object> {
    /**
     * Tag shared by most log lines here, so the whole plugin preload flow can be filtered in the
     * logs.
     */
    private static final String LOG_TAG = "AriverTriver:PluginPreload";


    /**
     * Name under which the scheduler knows this job.
     */
    @Override
    public String getJobName() {
        return "dynamic-plugin-preload";
    }

    /**
     * The job produces no typed result; preLoad returns null on every path.
     */
    @Override
    public Class<Object> getResultClazz() {
        return null;
    }

    /**
     * Works only at the resource preload point when data holds a JSONArray under "plugins"; any
     * other call, or an empty array, does nothing. Any exception thrown while building the maps or
     * starting installs is caught and logged, so a malformed entry stops the remaining entries
     * without failing the scheduler.
     */
    @Override
    public Object preLoad(Map<String, Object> data, PreloadScheduler.PointType point) {
        try {
            if (PreloadScheduler.PointType.PRELOAD_RESOURCE.equals(point) && data != null && data.get("plugins") instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) data.get("plugins");
                if (!jsonArray.isEmpty()) {
                    Map<String, List<PluginInfo>> appPluginsMap = new HashMap<>();
                    Map<String, AppModel> cachedAppModelMap = new HashMap<>();
                    AppRequestParams requestParams = new AppRequestParams();
                    requestParams.extRequest = new HashMap<>();
                    // Each entry gives an app id, taken from its baseUrl, plus an optional
                    // "dynamicPlugins" array parsed into PluginInfo objects.
                    for (int i = 0, size = jsonArray.size(); i < size; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Uri uri = Uri.parse(jsonObject.getString("baseUrl"));
                        String appId = TRiverUtils.getAppId(uri);
                        if (TextUtils.isEmpty(appId)) {
                            continue;
                        }
                        List<PluginInfo> pluginInfo = null;
                        if (jsonObject.containsKey("dynamicPlugins")) {
                            pluginInfo = JSON.parseArray(jsonObject.getString("dynamicPlugins"), PluginInfo.class);
                        }
                        if (!CollectionUtils.isEmpty(pluginInfo)) {
                            // Several entries may name the same app; their plugin lists are merged
                            // so each plugin app id appears once per app.
                            if (appPluginsMap.containsKey(appId)) {
                                List<PluginInfo> orig = appPluginsMap.get(appId);
                                mergePluginInfos(orig, pluginInfo);
                            } else {
                                appPluginsMap.put(appId, pluginInfo);
                            }
                        }
                        // Called for every entry, including those without dynamic plugins, so that
                        // every listed app is either read from the fresh cache or queued into
                        // requestParams.
                        AppModel cachedAppModel = getCachedAppModel(appId, requestParams);
                        if (cachedAppModel != null) {
                            cachedAppModelMap.put(appId, cachedAppModel);
                        }
                    }
                    // Apps with fresh cached info are handled at once; the rest are handled after
                    // the network request below returns.
                    for (AppModel appModel : cachedAppModelMap.values()) {
                        //校验缓存安装
                        RVLogger.d(LOG_TAG, "check package from cached: " + appModel.getAppId());
                        installAppAndPlugins(appModel, appPluginsMap.get(appModel.getAppId()));
                    }
                    requestAppInfos(requestParams, appPluginsMap);
                }
            }
        } catch (Exception e) {
            RVLogger.e("plugin preload failed", e);
        }
        return null;
    }

    /**
     * Returns the stored AppModel for the "*" version when it was last requested inside the sync
     * window. Otherwise it records the app id in requestParams: the first such app becomes
     * mainRequest and later ones go into extRequest, so a single request covers them all.
     */
    private AppModel getCachedAppModel(String appId, AppRequestParams requestParams) {
        String requestVersion = "*";
        AppInfoDao appInfoDao = AppInfoStorage.getInstance().getAppInfo(appId, requestVersion);
        // The window length in seconds comes from the "maxSyncSeconds" key of the
        // "triver_common_config" group; a value that does not parse is logged and the default is
        // kept.
        Map<String, String> triverConfigs = RVProxy.get(IConfigProxy.class).getConfigsByGroup("triver_common_config");
        long maxSyncSeconds = -1;
        if (triverConfigs != null && !triverConfigs.isEmpty()){
            try {
                String maxSyncSecondStr = triverConfigs.get("maxSyncSeconds");
                if (!TextUtils.isEmpty(maxSyncSecondStr)) {
                    maxSyncSeconds = Long.parseLong(maxSyncSecondStr);
                }
            } catch (Exception e) {
                RVLogger.e("AriverTriver:AppInfoCenter", "updateLoadSeconds error", e);
            }
        }
        // A missing or non-positive setting falls back to 86400 seconds (one day). Example: with
        // maxSyncSeconds=3600 the cutoff is now minus 3,600,000 ms, so a record fetched 30 minutes
        // ago is returned, while one fetched 2 hours ago is queued for a request.
        long maxExpireTime = System.currentTimeMillis() - (maxSyncSeconds <= 0 ? 86400L : maxSyncSeconds) * 1000;

        if (appInfoDao != null && appInfoDao.lastRequestTimeStamp > maxExpireTime) {
            return appInfoDao.appInfo;
        } else {
            if (requestParams.mainRequest == null) {
                requestParams.mainRequest = new Pair<>(appId, requestVersion);
            } else {
                requestParams.extRequest.put(appId, requestVersion);
            }
        }
        return null;
    }

    /**
     * Sends nothing when every app was served from the cache, which is the case exactly when
     * mainRequest is still unset.
     */
    private void requestAppInfos(AppRequestParams requestParams, Map<String, List<PluginInfo>> appPluginsMap) {
        if (requestParams.mainRequest != null) {
            TriverDataCenter.requestAppInfo(requestParams, new AppInfoRequestCallback() {
                @Override
                public void onSuccess(List<AppModel> appModels) {
                    if (appModels != null) {
                        for (AppModel appModel : appModels) {
                            RVLogger.d(LOG_TAG, "get appInfo success: " + appModel.getAppId());
                            installAppAndPlugins(appModel, appPluginsMap.get(appModel.getAppId()));
                        }
                    }
                }

                @Override
                public void onError(String errCode, String errMsg, JSONObject extParams) {
                    RVLogger.d(LOG_TAG, "get appInfo failed: " + errCode + " " + errMsg + " " + extParams);
                }
            });
        }
    }

    /**
     * Makes sure the app package itself is usable before its plugins are handled. A package that
     * is downloaded but not installed is only installed; a missing one is downloaded with install
     * enabled, and the outcome is only logged. Plugin handling below does not wait for either
     * step.
     */
    private void installAppAndPlugins(AppModel appModel, List<PluginInfo> appPlugins) {
        RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);
        if (!resourceManager.isAvailable(appModel)) {
            if (resourceManager.isDownloaded(appModel)) {
                resourceManager.installApp(appModel, null);
            } else {
                RVLogger.d(LOG_TAG, "downloading app: " + appModel.getAppId());
                resourceManager.downloadApp(appModel, true, new DownloadInstallCallback(appModel, true, true, new PackageInstallCallback() {
                    @Override
                    public void onResult(boolean success, String errorMsg) {
                        if (success) {
                            RVLogger.d(LOG_TAG, "download app success: " + appModel.getAppId());
                        } else {
                            RVLogger.e(LOG_TAG, "download app failed: " + appModel.getAppId());
                        }
                    }
                }));
            }
        }
        RVPluginResourceManager pluginResourceManager = RVProxy.get(RVPluginResourceManager.class);
        //获取app的静态插件信息，过滤出已经安装的插件
        List<PluginModel> staticPlugins = appModel.getAppInfoModel().getPlugins();
        if (staticPlugins != null && !staticPlugins.isEmpty()) {
            if (appPlugins == null) {
                appPlugins = new ArrayList<>();
            }
            for (PluginModel pluginModel : staticPlugins) {
                if (!pluginResourceManager.isAvailable(Collections.singletonList(pluginModel))) {
                    PluginInfo pluginInfo = new PluginInfo();
                    pluginInfo.setAppId(pluginModel.getAppId());
                    pluginInfo.setVersion(pluginModel.getRequireVersion());
                    appPlugins.add(pluginInfo);
                }
            }
        }
        fetchPluginModels(appModel, appPlugins);
    }

    /**
     * Resolves a PluginModel for each PluginInfo and then downloads them. The latch starts at the
     * number of infos, and every path (empty id, static hit, or async task via finally) counts it
     * down once, so the wait can end early.
     */
    private void fetchPluginModels(AppModel appModel, List<PluginInfo> appPlugins) {
        if (appPlugins == null || appPlugins.isEmpty()) {
            return;
        }
        DynamicPluginPreloadPoint preloadPoint = ExtensionPoint.as(DynamicPluginPreloadPoint.class).create();
        // Synchronized because the network tasks add results from other threads.
        List<PluginModel> pluginModels = Collections.synchronizedList(new ArrayList<PluginModel>());
        CountDownLatch countDownLatch = new CountDownLatch(appPlugins.size());
        for (PluginInfo pluginInfo : appPlugins) {
            String pluginAppId = pluginInfo.appId;
            // A missing version means any version, written as "*".
            final String requireVersion = TextUtils.isEmpty(pluginInfo.version) ? "*" : pluginInfo.version;
            if (TextUtils.isEmpty(pluginAppId)) {
                countDownLatch.countDown();
                continue;
            }
            // A plugin already declared in the app info reuses that model and needs no network
            // request.
            PluginModel hitPluginModel = findStaticPlugin(appModel, pluginAppId);
            if (hitPluginModel != null) {
                pluginModels.add(hitPluginModel);
                countDownLatch.countDown();
                continue;
            }
            final PluginModelFuture pluginModelFuture = new PluginModelFuture(appModel, pluginAppId, requireVersion, preloadPoint);
            ExecutorUtils.execute(ExecutorType.NETWORK, new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        // The 500 ms argument has no effect here; the timeout that matters is the
                        // latch wait below.
                        PluginModel pluginModel = pluginModelFuture.loadPluginModel(500L, TimeUnit.MILLISECONDS);
                        if (pluginModel != null) {
                            pluginModels.add(pluginModel);
                        }
                    } catch (Exception e) {
                        long cost = System.currentTimeMillis() - start;
                        RVLogger.e(LOG_TAG, "get pluginInfo failed", e);
                        // Failures are reported with the "pluginModel" stage and an
                        // "appId@version" key, matching the reports made inside loadPluginModel.
                        preloadPoint.onPreloadFailed(appModel.getAppId(), pluginAppId + "@" + requireVersion, cost, e.getMessage(), "pluginModel");
                    } finally {
                        countDownLatch.countDown();
                    }
                }
            });
        }
        try {
            // The wait is bounded at 500 ms per plugin, for example 1500 ms for three plugins. An
            // interrupt or timeout just continues with whatever models have arrived.
            countDownLatch.await(appPlugins.size() * 500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            // ignore
        }
        // A snapshot is passed on, so a task that finishes after the wait ends adds to the
        // synchronized list but is not in this copy.
        downloadAndInstallPlugins(appModel, new ArrayList<PluginModel>(pluginModels), preloadPoint);
    }

    /**
     * Returns the first plugin in the app info whose app id matches, or null when the app, its
     * info or its plugin list is null.
     */
    private PluginModel findStaticPlugin(AppModel appModel, String pluginAppId) {
        if (appModel != null && appModel.getAppInfoModel() != null && appModel.getAppInfoModel().getPlugins() != null) {
            for (PluginModel pluginModel : appModel.getAppInfoModel().getPlugins()) {
                if (TextUtils.equals(pluginModel.getAppId(), pluginAppId)) {
                    RVLogger.d(LOG_TAG, "loadPlugin hit static pluginList!");
                    return pluginModel;
                }
            }
        }
        return null;
    }

    /**
     * Only non-null models that the plugin resource manager reports as unavailable are downloaded.
     * The start report and the batch-level outcome reports share one key, the comma-joined
     * "appId@version" list, for example "p1@2,p2@5".
     */
    private void downloadAndInstallPlugins(AppModel appModel, List<PluginModel> pluginModels, DynamicPluginPreloadPoint preloadPoint) {
        if (CollectionUtils.isEmpty(pluginModels)) {
            return;
        }
        RVPluginResourceManager pluginResourceManager = RVProxy.get(RVPluginResourceManager.class);
        List<PluginModel> toDownload = new ArrayList<>();
        List<String> toDownloadStr = new ArrayList<>();
        for (PluginModel pluginModel : pluginModels) {
            if (pluginModel != null && !pluginResourceManager.isAvailable(Collections.singletonList(pluginModel))) {
                RVLogger.d(LOG_TAG, "downloading plugin " + pluginModel.getAppId());
                toDownload.add(pluginModel);
                toDownloadStr.add(pluginModel.getAppId() + "@" + pluginModel.getVersion());
            }
        }
        if (!toDownload.isEmpty()) {
            final String appStr = TextUtils.join(",", toDownloadStr);
            final long start = System.currentTimeMillis();
            preloadPoint.onPreloadStart(appModel.getAppId(), appStr, "pluginPackage");
            // Success is reported to the preload point as soon as the download succeeds;
            // installation is started but its outcome is only logged. Batch and per-plugin
            // download failures are both reported, the latter with the single plugin's key.
            pluginResourceManager.downloadPlugins(toDownload, new PluginDownloadCallback() {
                @Override
                public void onSuccess() {
                    pluginResourceManager.installPlugins(toDownload, new PluginInstallCallback() {
                        @Override
                        public void onFailed(int i, String msg) {
                            RVLogger.e(LOG_TAG, "install plugin all failed: code - " + i + ", msg - " + msg);
                        }

                        @Override
                        public void onSingleFailed(PluginModel pluginModel, int i, String msg) {
                            RVLogger.e(LOG_TAG, String.format("install plugin %s failed: %s", pluginModel.getAppId(), msg));
                        }

                        @Override
                        public void onSuccess(List<Pair<PluginModel, String>> list) {
                            RVLogger.e(LOG_TAG, "install plugin all success: " + toDownload.size());
                        }
                    });
                    RVLogger.e(LOG_TAG, "download plugin all success: " + toDownload.size());
                    long cost = System.currentTimeMillis() - start;
                    preloadPoint.onPreloadSuccess(appModel.getAppId(), appStr, cost, "pluginPackage");
                }

                @Override
                public void onFailed(int i, String msg) {
                    long cost = System.currentTimeMillis() - start;
                    RVLogger.e(LOG_TAG, "download plugin all failed: " + msg);
                    preloadPoint.onPreloadFailed(appModel.getAppId(), appStr, cost, msg, "pluginPackage");
                }

                @Override
                public void onSingleFailed(PluginModel pluginModel, int i, String msg) {
                    long cost = System.currentTimeMillis() - start;
                    RVLogger.e(LOG_TAG, String.format("download plugin %s failed: %s", pluginModel.getAppId(), msg));
                    preloadPoint.onPreloadFailed(appModel.getAppId(), pluginModel.getAppId() + "@" + pluginModel.getVersion(), cost, msg, "pluginPackage");
                }
            });
        }
    }

    /**
     * Merges toOrigin into orig in place, matching entries by app id through PluginInfo.equals.
     * New ids are appended. For an existing id, both versions are parsed as long, and a null or
     * non-numeric version counts as Long.MAX_VALUE; the incoming entry replaces the existing one
     * only when the existing value is smaller. Example: existing "3" and incoming "5" gives "5".
     * Existing "3" and incoming "1.2.0" also gives "1.2.0", because the unparseable version counts
     * as the largest. An existing "*" is never replaced. An empty orig leaves the list unchanged.
     */
    private void mergePluginInfos(List<PluginInfo> orig, List<PluginInfo> toOrigin) {
        if (CollectionUtils.isEmpty(orig)) {
            return;
        }
        for (PluginInfo pi : toOrigin) {
            int idx = orig.indexOf(pi);
            if (idx >= 0) {
                PluginInfo pi2 = orig.get(idx);
                long v2 = Long.MAX_VALUE;
                if (pi2.version != null) {
                    try {
                        v2 = Long.parseLong(pi2.version);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                long v1 = Long.MAX_VALUE;
                if (pi.version != null) {
                    try {
                        v1 = Long.parseLong(pi.version);
                    } catch (Exception e) {
                        // ignore
                    }
                }
                if (v2 < v1) {
                    orig.set(idx, pi);
                }
            } else {
                orig.add(pi);
            }
        }
    }

    /**
     * Plugin id and required version, filled by fastjson from "dynamicPlugins" or built from
     * static plugins. Equality and hash use appId only, which is what lets indexOf in
     * mergePluginInfos find the same plugin regardless of version.
     */
    private static class PluginInfo implements Serializable{
        private String appId;
        private String version;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || PluginInfo.class != o.getClass()) return false;
            PluginInfo that = (PluginInfo) o;
            return ObjectsCompat.equals(appId, that.appId);
        }

        @Override
        public int hashCode() {
            return appId != null ? appId.hashCode() : 0;
        }
    }

    /**
     * Wraps one plugin model request in a Future-shaped object. Loading runs on the calling
     * thread, cancel has no effect, and every get call performs a new request; done only records
     * that a load has finished.
     */
    private class PluginModelFuture implements Future {
        private AppModel appModel;
        private String appId;
        private String version;

        private boolean done;
        private DynamicPluginPreloadPoint preloadPoint;

        PluginModelFuture(AppModel appModel, String appId, String version, DynamicPluginPreloadPoint preloadPoint) {
            this.appModel = appModel;
            this.appId = appId;
            this.version = version;
            this.preloadPoint = preloadPoint;
        }

        /**
         * Builds a bare AppNode holding the app's AppModel for the resource manager's request,
         * brackets the request with start and success or failure reports, and stamps the requested
         * version onto a returned model as its requireVersion. Synchronized, so concurrent calls
         * on one instance run one at a time.
         */
        public synchronized PluginModel loadPluginModel() {
            AppNode appNode = new AppNode((AppManager)null);
            appNode.setData(AppModel.class, appModel);
            preloadPoint.onPreloadStart(appModel.getAppId(), appId + "@" + version, "pluginModel");
            long start = System.currentTimeMillis();
            RVPluginResourceManager pluginResourceManager = RVProxy.get(RVPluginResourceManager.class);
            PluginModel result = pluginResourceManager.requestPluginModel(appModel.getAppId(), appId, version, appNode, null);
            long cost = System.currentTimeMillis() - start;
            RVLogger.d(LOG_TAG, String.format("get pluginInfo cost: %s, result: %s", cost, result));
            if (result != null) {
                preloadPoint.onPreloadSuccess(appModel.getAppId(), appId + "@" + version, cost, "pluginModel");
                result.setRequireVersion(version);
            } else {
                preloadPoint.onPreloadFailed(appModel.getAppId(), appId + "@" + version, cost, "get null", "pluginModel");
            }
            done = true;
            return result;
        }

        // the timeout is not applied; loading runs synchronously
        public PluginModel loadPluginModel(long timeout, @NonNull TimeUnit timeUnit) {
            return loadPluginModel();
        }

        /**
         * Always returns false because loading cannot be cancelled.
         */
        @Override
        public boolean cancel(boolean b) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public Object get() {
            return loadPluginModel();
        }

        @Override
        public Object get(long l, @NonNull TimeUnit timeUnit) {
            return loadPluginModel(l, timeUnit);
        }
    }
}
