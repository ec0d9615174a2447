// Stand-in for Alibaba Ariver's PluginDownloadCallback (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api;

import com.alibaba.ariver.resource.api.models.PluginModel;

public interface PluginDownloadCallback {
    void onSuccess();

    void onSingleFailed(PluginModel pluginModel, int errorCode, String errorMessage);

    void onFailed(int errorCode, String errorMessage);
}
