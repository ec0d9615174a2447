/*
 * Handles the download result for one plugin started by PluginBridgeExtension.preparePlugin. On
 * success it starts installation, which continues in PreloadInstallCallback. On overall failure it
 * reports a download error and releases the latch the preparing thread waits on. Its fields carry
 * everything the install stage needs.
 */
package com.alibaba.triver.basic.plugins;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.PluginDownloadCallback;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.ariver.resource.api.proxy.RVPluginResourceManager;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

class PreloadDownloadCallback implements PluginDownloadCallback {
    final PluginBridgeExtension outer;
    final PluginModel model;
    final RVPluginResourceManager manager;
    final App app;
    final String pluginId;
    final PluginBridgeExtension.PreloadCallback callback;
    final CountDownLatch latch;

    PreloadDownloadCallback(PluginBridgeExtension outer, PluginModel model, RVPluginResourceManager manager,
                            App app, String pluginId, PluginBridgeExtension.PreloadCallback callback, CountDownLatch latch) {
        this.outer = outer;
        this.model = model;
        this.manager = manager;
        this.app = app;
        this.pluginId = pluginId;
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public void onSuccess() {
        RVLogger.e("PluginBridgeExtension", Thread.currentThread().getId() + " download success : " + model.getAppId());
        // The latch is not counted down here, because PreloadInstallCallback does that once the
        // install finishes.
        manager.installPlugins(Collections.singletonList(model), new PreloadInstallCallback(this));
    }

    @Override
    public void onSingleFailed(PluginModel downloadModel, int errorCode, String errorMessage) {

    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        // Reports the download error code (-2) under the plugin id captured when the download
        // started, before releasing the waiting thread.
        outer.notifyPreloadFailed(pluginId, PluginBridgeExtension.ERROR_PLUGIN_DOWNLOAD,
                PluginBridgeExtension.ERROR_PLUGIN_DOWNLOAD_TEXT, callback);
        latch.countDown();
    }
}
