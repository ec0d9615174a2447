/*
 * Provides two bridge actions that preload plugins for an app in the background and report each
 * plugin's outcome to the page as an event. preloadPluginBatch takes "id@version" strings and asks
 * the plugin resource manager to resolve each one into a model. preloadPluginPkgBatch takes full
 * plugin JSON objects and converts them directly. Both pass every model to preparePlugin on one
 * worker task. preparePlugin either attaches an already available package or downloads and
 * installs it, blocking on a latch that PreloadDownloadCallback and PreloadInstallCallback
 * release. Results flow through a PreloadCallback that turns them into per-plugin events.
 */
package com.alibaba.triver.basic.plugins;

import android.util.Pair;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.api.extension.bridge.BridgeExtension;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.api.content.ResourcePackage;
import com.alibaba.ariver.resource.api.extension.PackageQueryPoint;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.ariver.resource.api.proxy.RVPluginResourceManager;
import com.alibaba.ariver.resource.content.ResourcePackagePool;
import com.alibaba.ariver.resource.runtime.ResourceContextManager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class PluginBridgeExtension implements BridgeExtension {
    /**
     * Error codes sent as errorId in preload events. -1 means the plugin info is missing or could
     * not be resolved, -2 the download failed, -3 the install failed, and -4 no package could be
     * attached.
     */
    public static final int ERROR_PLUGIN_INFO_REQUEST_ERROR = -1;
    public static final String ERROR_PLUGIN_INFO_REQUEST_ERROR_TEXT = "plugin info request error.";
    public static final int ERROR_PLUGIN_DOWNLOAD = -2;
    public static final String ERROR_PLUGIN_DOWNLOAD_TEXT = "plugin download failed";
    public static final int ERROR_PLUGIN_INSTALL = -3;
    public static final String ERROR_PLUGIN_INSTALL_TEXT = "plugin install failed";
    public static final int ERROR_PLUGIN_LOAD = -4;
    public static final String ERROR_PLUGIN_LOAD_TEXT = "plugin package load failed";

    @Override
    public void onInitialized() {

    }

    @Override
    public Permission permit() {
        return null;
    }

    @Override
    public void onFinalized() {

    }

    /************************************** utils method **************************************/
    private Set<Pair<String, String>> parsePluginInfos(JSONArray pluginInfoStrArray) {
        Set<Pair<String, String>> pluginInfoStr = new HashSet<>();
        for (Object infoObj : pluginInfoStrArray) {
            if (infoObj instanceof String) {
                String[] infoValues = ((String) infoObj).split("@");
                if (infoValues.length == 2) {
                    String pluginId = infoValues[0];
                    String requestVersion = infoValues[1];
                    pluginInfoStr.add(new Pair<>(pluginId, requestVersion));
                }
            }
        }

        return pluginInfoStr;
    }

    /************************************** bridge method **************************************/

    @ActionFilter
    public void preloadPluginBatch(@BindingApiContext ApiContext apiContext,
                                   @BindingNode(App.class) App app,
                                   @BindingCallback final BridgeCallback bridgeCallback,
                                   @BindingParam("pluginInfos")final JSONArray pluginInfoStrArray) {
        // Missing or empty input is the only case answered through bridgeCallback; per-plugin
        // results go out as events instead.
        if (pluginInfoStrArray == null || pluginInfoStrArray.size() == 0) {
            /* plugin info is none */
            bridgeCallback.sendBridgeResponse(BridgeResponse.newError(ERROR_PLUGIN_INFO_REQUEST_ERROR, "No plugin info"));
            return;
        }

        Set<Pair<String, String>> pluginInfoStr = parsePluginInfos(pluginInfoStrArray);

        // Reached when no entry parsed into a valid pair, for example when every entry lacks '@'.
        if (pluginInfoStr.size() == 0) {
            /* plugin info is none */
            bridgeCallback.sendBridgeResponse(BridgeResponse.newError(ERROR_PLUGIN_INFO_REQUEST_ERROR, "No plugin info"));
            return;
        }

        // Turns each plugin outcome into a preloadPluginBatchCallBack event. Its data holds
        // pluginId, plus errorId and errorMessage on failure, so the page gets one event per
        // resolved or failed plugin.
        final PreloadCallback preloadCallback = new PreloadCallback() {
            @Override
            public void onPreloaded(String pluginId) {
                JSONObject data = new JSONObject();
                data.put("pluginId", pluginId);
                JSONObject result = new JSONObject();
                result.put("data", data);
                apiContext.sendEvent("preloadPluginBatchCallBack", result, null);
            }

            @Override
            public void onPreloadFailed(String pluginId, int errCode, String errMsg) {
                JSONObject data = new JSONObject();
                data.put("pluginId", pluginId);
                data.put("errorId", errCode);
                data.put("errorMessage", errMsg);
                JSONObject result = new JSONObject();
                result.put("data", data);
                apiContext.sendEvent("preloadPluginBatchCallBack", result, null);
            }
        };

        // Plugins are handled one after another on this single task, because preparePlugin blocks
        // until a download and install finish.
        final Runnable task = new Runnable() {

            @Override
            public void run() {
                RVPluginResourceManager manager = RVProxy.get(RVPluginResourceManager.class);

                for (Pair<String, String> pluginInfo : pluginInfoStr) {
                    String pluginId = pluginInfo.first;
                    String requireVersion = pluginInfo.second;
                    // Resolves the id and version for this app. A null model is reported as an
                    // info-request error, and the loop moves on to the next pair.
                    PluginModel pluginModel = manager.requestPluginModel(app.getAppId(), pluginId, requireVersion, app, apiContext);
                    if (pluginModel == null) {
                        notifyPreloadFailed(pluginId, ERROR_PLUGIN_INFO_REQUEST_ERROR,
                                ERROR_PLUGIN_INFO_REQUEST_ERROR_TEXT, preloadCallback);
                        continue;
                    }
                    // Stores the version exactly as written in the input string on the model
                    // before preparing it.
                    pluginModel.setRequireVersion(pluginInfo.second);
                    preparePlugin(pluginModel, app, preloadCallback);
                }
            }
        };

        // Runs the task on the NETWORK executor when the executor service is available, otherwise
        // on a new thread, so the bridge call itself returns at once.
        RVExecutorService executorService = RVProxy.get(RVExecutorService.class);

        if (null != executorService) {
            executorService.getExecutor(ExecutorType.NETWORK).execute(task);
        } else {
            new Thread(task).start();
        }

    }

    @ActionFilter
    public void preloadPluginPkgBatch(@BindingApiContext ApiContext apiContext,
                                   @BindingNode(App.class) App app,
                                   @BindingCallback final BridgeCallback bridgeCallback,
                                   @BindingParam("pluginPkgInfos")final JSONArray pluginPkgStrArray) {
        if (pluginPkgStrArray == null || pluginPkgStrArray.size() == 0) {
            /* plugin info is none */
            bridgeCallback.sendBridgeResponse(BridgeResponse.newError(ERROR_PLUGIN_INFO_REQUEST_ERROR, "No plugin info"));
            return;
        }

        // Same event shape as preloadPluginBatch, sent under the preloadPluginPkgBatchCallBack
        // event name.
        final PreloadCallback preloadCallback = new PreloadCallback() {
            @Override
            public void onPreloaded(String pluginId) {
                JSONObject data = new JSONObject();
                data.put("pluginId", pluginId);
                JSONObject result = new JSONObject();
                result.put("data", data);
                apiContext.sendEvent("preloadPluginPkgBatchCallBack", result, null);
            }

            @Override
            public void onPreloadFailed(String pluginId, int errCode, String errMsg) {
                JSONObject data = new JSONObject();
                data.put("pluginId", pluginId);
                data.put("errorId", errCode);
                data.put("errorMessage", errMsg);
                JSONObject result = new JSONObject();
                result.put("data", data);
                apiContext.sendEvent("preloadPluginPkgBatchCallBack", result, null);
            }
        };

        final Runnable task = new Runnable() {

            @Override
            public void run() {
                for (Object pluginPkg : pluginPkgStrArray) {
                    // Entries that are not JSON objects are skipped and produce no event.
                    if (pluginPkg instanceof JSONObject) {
                        PluginModel pluginModel = null;
                        try {
                            // Converts the object straight into a PluginModel without asking the
                            // resource manager; a conversion error leaves the model null.
                            pluginModel = ((JSONObject) pluginPkg).toJavaObject(PluginModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (null == pluginModel) {
                            // The failure event takes its plugin id from the entry's own appId
                            // field.
                            notifyPreloadFailed(((JSONObject) pluginPkg).getString("appId"), ERROR_PLUGIN_INFO_REQUEST_ERROR,
                                    ERROR_PLUGIN_INFO_REQUEST_ERROR_TEXT, preloadCallback);
                            continue;
                        }
                        preparePlugin(pluginModel, app, preloadCallback);
                    }

                }
            }
        };

        RVExecutorService executorService = RVProxy.get(RVExecutorService.class);

        if (null != executorService) {
            executorService.getExecutor(ExecutorType.NETWORK).execute(task);
        } else {
            new Thread(task).start();
        }

    }

    /************************************** plugin prepare **************************************/
    private void preparePlugin(final PluginModel pluginModel, App app, final PreloadCallback preloadCallback) {
        RVPluginResourceManager pluginManager = RVProxy.get(RVPluginResourceManager.class);
        if (null == pluginModel) {
            return;
        }
        RVLogger.e("PluginBridgeExtension", Thread.currentThread().getId() + " get pluginModel : " + pluginModel.getAppId());
        final String pluginId = pluginModel.getAppId();
        // Plugins the manager reports as unavailable go through download, install and attach;
        // available ones are attached right away.
        if (!pluginManager.isAvailable(Collections.singletonList(pluginModel))) {
            // Creates a fresh latch of one for each plugin. It is counted down by
            // PreloadDownloadCallback.onFailed or by PreloadInstallCallback's onSuccess or
            // onFailed.
            final PreloadDownloadCallback downloadCallback = new PreloadDownloadCallback(this, pluginModel, pluginManager, app, pluginId, preloadCallback, new CountDownLatch(1));
            pluginManager.downloadPlugins(Collections.singletonList(pluginModel), downloadCallback);
            /* block until the download and install callbacks have finished */
            try {
                // Keeps the worker thread waiting so the next plugin starts only after this one is
                // handled. An interrupt ends the wait early, and the loop continues.
                downloadCallback.latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            if (attachPluginPackage(pluginModel, app)) {
                notifyPreloaded(pluginId, preloadCallback);
            } else {
                notifyPreloadFailed(pluginId, ERROR_PLUGIN_LOAD, ERROR_PLUGIN_LOAD_TEXT, preloadCallback);
            }
        }
    }

    /**
     * Builds a plugin package through the PackageQueryPoint extension bound to the app. It adds
     * the package to the shared ResourcePackagePool, then registers the plugin id on the app's
     * resource context. Returns false when no package is created. It is package-private so
     * PreloadInstallCallback can call it.
     */
    boolean attachPluginPackage(PluginModel installedModel, App app) {
        ResourceContext apResourceContext = ResourceContextManager.getInstance().get(app.getAppId());
        ResourcePackage plugPkg = ((PackageQueryPoint) ExtensionPoint.as(PackageQueryPoint.class).node(app).create()).
                createPluginPackage(installedModel, apResourceContext);
        if (plugPkg != null) {
            ResourcePackagePool.getInstance().attach(plugPkg);
            apResourceContext.attachResourcePackage(installedModel.getAppId());
            return true;
        }
        return false;
    }

    /************************************** call backs **************************************/
    void notifyPreloaded(String pluginId, PreloadCallback preloadCallback) {
        // Null-safe relays, shared with the download and install callbacks so every outcome
        // reaches the same PreloadCallback.
        if (preloadCallback != null) {
            preloadCallback.onPreloaded(pluginId);
        }
    }

    final void notifyPreloadFailed(String pluginId, int errCode, String errMsg, PreloadCallback preloadCallback) {
        if (preloadCallback != null) {
            preloadCallback.onPreloadFailed(pluginId, errCode, errMsg);
        }
    }

    /**
     * Receives one result for each plugin the preload flow handles, keyed by plugin id.
     */
    public interface PreloadCallback {
        void onPreloaded(String pluginId);

        void onPreloadFailed(String pluginId, int errCode, String errMsg);
    }

}
