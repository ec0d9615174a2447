// Stand-in for Alibaba Ariver's PluginInstallCallback (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api;

import android.util.Pair;

import com.alibaba.ariver.resource.api.models.PluginModel;

import java.util.List;

public interface PluginInstallCallback {
    void onSuccess(List<Pair<PluginModel, String>> installPaths);

    void onSingleFailed(PluginModel pluginModel, int errorCode, String errorMessage);

    void onFailed(int errorCode, String errorMessage);
}
