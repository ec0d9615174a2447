/*
 * Runs only for PRELOAD_RESOURCE with a non-null bundle whose urls entry is a JSON array of URL
 * strings. For each URL it derives an appId and reads its cached AppInfoDao. A fresh entry is
 * installed right away through installAppResource. Stale or missing entries are gathered into one
 * AppRequestParams and sent to TriverDataCenter, whose callback installs every returned model.
 * installAppResource downloads or installs the package, then fetches plugins, and ignores every
 * outcome. The job always returns null.
 */
package com.alibaba.triver.preload.impl;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.DownloadInstallCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.PluginDownloadCallback;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.ariver.resource.api.proxy.RVPluginResourceManager;
import com.alibaba.ariver.resource.api.proxy.RVResourceManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.center.AppRequestCallback;
import com.alibaba.triver.center.AppRequestParams;
import com.alibaba.triver.center.TriverDataCenter;
import com.alibaba.triver.center.storage.AppInfoDao;
import com.alibaba.triver.center.storage.AppInfoStorage;
import com.alibaba.triver.kit.api.proxy.IConfigProxy;
import com.alibaba.triver.kit.api.utils.TRiverUtils;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资源预安装：对 urls 中的每个 appId，若本地信息在同步时限内则直接安装，
 * 否则合并为一次请求，拿到 app 信息后再安装其资源和插件。
 */
public class AppResourcePreloadJob implements PreloadJob<Object> {

    @Override
    public Object preLoad(Map<String, Object> bundle, PreloadScheduler.PointType type) {
        try {
            if (PreloadScheduler.PointType.PRELOAD_RESOURCE.equals(type) && bundle != null) {
                final String urls = (String) bundle.get("urls");
                if (!TextUtils.isEmpty(urls)) {
                    JSONArray urlArr = JSON.parseArray(urls);
                    AppRequestParams appRequestParams = new AppRequestParams();
                    appRequestParams.extRequest = new HashMap<>();
                    String appId;
                    // Every app is cached, looked up and requested at any version, written as "*".
                    String versionId = "*";
                    for (int i = 0, n = urlArr.size(); i < n; i++) {
                        String url = urlArr.getString(i);
                        Uri uri = Uri.parse(url);
                        appId = TRiverUtils.getAppId(uri);
                        // URLs from which no appId can be derived are skipped.
                        if (!TextUtils.isEmpty(appId)) {
                            AppInfoDao appInfoDao = AppInfoStorage.getInstance().getAppInfoDao(appId, versionId);
                            long secondTime = -1;
                            // The config is read again for every URL. maxSyncSeconds in the
                            // triver_common_config group sets the freshness window in seconds.
                            Map<String, String> loadSecondConfig = RVProxy.get(IConfigProxy.class).getConfigsByGroup("triver_common_config");
                            if (loadSecondConfig != null && !loadSecondConfig.isEmpty()) {
                                try {
                                    String time = loadSecondConfig.get("maxSyncSeconds");
                                    if (!TextUtils.isEmpty(time)) {
                                        secondTime = Long.parseLong(time);
                                    }
                                } catch (Exception e) {
                                    // A malformed value is logged and leaves secondTime at -1, so
                                    // the default window applies.
                                    RVLogger.e("AriverTriver:AppInfoCenter", "updateLoadSeconds error", e);
                                }
                            }
                            long thirdTime = System.currentTimeMillis();
                            // A zero, negative or unset value falls back to 86400 seconds, which
                            // is one day.
                            long defaultSecondTime = (secondTime > 0 ? secondTime : 60 * 60 * 24);
                            // An entry is fresh when its last request is newer than now minus the
                            // window. Example: with a 3600-second window and now at 10,000,000 ms,
                            // a stamp above 6,400,000 ms counts as fresh and installs from the
                            // cache without a request.
                            if (appInfoDao != null && appInfoDao.lastRequestTimeStamp > thirdTime - defaultSecondTime * 1000) {
                                installAppResource(appInfoDao.appInfo);
                            } else {
                                // The first stale or missing appId becomes mainRequest, and later
                                // ones go into extRequest keyed by appId. A repeated appId in
                                // extRequest therefore keeps a single entry.
                                if (appRequestParams.mainRequest == null) {
                                    appRequestParams.mainRequest = new Pair<>(appId, versionId);
                                } else {
                                    appRequestParams.extRequest.put(appId, versionId);
                                }
                            }
                        }
                    }
                    // A request goes out only if at least one appId needed refreshing, and one
                    // call covers all of them.
                    if (appRequestParams.mainRequest != null) {
                        TriverDataCenter.requestAppInfo(appRequestParams, new AppRequestCallback() {
                            @Override
                            public void onResult(List<AppModel> appModels) {
                                if (null != appModels) {
                                    for (AppModel appModel : appModels) {
                                        installAppResource(appModel);
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String appId, String errorCode, JSONObject extInfo) {
                            }
                        });
                    }
                }
            }
        }catch (Throwable e){
            // Only the synchronous part is covered here; a throw inside the request callback is
            // not caught by this block. Errors such as urls text that fails to parse are logged as
            // warnings.
            RVLogger.w(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * 将获取到的app信息进行安装
     */
    private void installAppResource(AppModel appModel) {
        RVResourceManager resourceManager = RVProxy.get(RVResourceManager.class);
        if (!resourceManager.isAvailable(appModel)) {
            PackageInstallCallback packageInstallCallback = new PackageInstallCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg) {
                }
            };
            if (resourceManager.isDownloaded(appModel)) {
                resourceManager.installApp(appModel, packageInstallCallback);
            } else {
                resourceManager.downloadApp(appModel, true, new DownloadInstallCallback(appModel, true, true, packageInstallCallback));
            }
        }
        RVPluginResourceManager pluginResourceManager = RVProxy.get(RVPluginResourceManager.class);
        // Assumes a non-null appModel with app info; a null here throws.
        List<PluginModel> pluginModelList = appModel.getAppInfoModel().getPlugins();
        // A null plugin list means there is nothing to fetch. Otherwise the whole list is
        // downloaded when the manager reports it unavailable.
        if (pluginModelList != null && !pluginResourceManager.isAvailable(pluginModelList)) {
            pluginResourceManager.downloadPlugins(pluginModelList, new PluginDownloadCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onSingleFailed(PluginModel pluginModel, int errorCode, String errorInfo) {
                }

                @Override
                public void onFailed(int errorCode, String errorInfo) {
                }
            });
        }
    }

    @Override
    public String getJobName() {
        return "app-resource-preload";
    }

    @Override
    public Class<Object> getResultClazz() {
        // Returns null rather than a class, in line with preLoad always returning null.
        return null;
    }
}
