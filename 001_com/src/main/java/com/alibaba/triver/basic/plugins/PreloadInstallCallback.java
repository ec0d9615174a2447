/*
 * Completes one plugin's preload after installation. On success it attaches the installed package
 * to the app and reports either loaded or a load error. On failure it reports an install error.
 * Both onSuccess and onFailed count down the latch shared through PreloadDownloadCallback, letting
 * the blocked preparePlugin thread move on.
 */
package com.alibaba.triver.basic.plugins;

import android.util.Pair;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.PluginInstallCallback;
import com.alibaba.ariver.resource.api.models.PluginModel;

import java.util.List;

class PreloadInstallCallback implements PluginInstallCallback {
    final PreloadDownloadCallback downloadCallback;

    PreloadInstallCallback(PreloadDownloadCallback callback) {
        downloadCallback = callback;
    }

    @Override
    public void onSuccess(List<Pair<PluginModel, String>> pluginZipPathMap) {
        // Attaches using the model and app held by the download callback, not the list passed to
        // this method.
        if (downloadCallback.outer.attachPluginPackage(downloadCallback.model, downloadCallback.app)) {
            RVLogger.e("PluginBridgeExtension", Thread.currentThread().getId() + " install success pluginModel : " + downloadCallback.model.getAppId());
            downloadCallback.outer.notifyPreloaded(downloadCallback.pluginId, downloadCallback.callback);
        } else {
            /* plugin package could not be created */
            downloadCallback.outer.notifyPreloadFailed(downloadCallback.pluginId, PluginBridgeExtension.ERROR_PLUGIN_LOAD,
                    PluginBridgeExtension.ERROR_PLUGIN_LOAD_TEXT, downloadCallback.callback);
        }
        // Counts down only after the event is sent, so the next plugin starts after this plugin's
        // result has gone out.
        downloadCallback.latch.countDown();
    }

    @Override
    public void onSingleFailed(PluginModel pluginModel, int errorCode, String errorMessage) {

    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        // Reports the install error code (-3) for the plugin id captured at download time.
        downloadCallback.outer.notifyPreloadFailed(downloadCallback.pluginId, PluginBridgeExtension.ERROR_PLUGIN_INSTALL,
                PluginBridgeExtension.ERROR_PLUGIN_INSTALL_TEXT, downloadCallback.callback);
        downloadCallback.latch.countDown();
    }
}
