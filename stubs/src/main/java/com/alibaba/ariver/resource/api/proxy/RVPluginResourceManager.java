// Stand-in for Alibaba Ariver's RVPluginResourceManager (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.proxy;

import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.node.Node;
import com.alibaba.ariver.resource.api.PluginDownloadCallback;
import com.alibaba.ariver.resource.api.PluginInstallCallback;
import com.alibaba.ariver.resource.api.models.PluginModel;

import java.util.List;

public interface RVPluginResourceManager {
    PluginModel requestPluginModel(String appId, String pluginId, String requireVersion, Node node, ApiContext apiContext);

    boolean isAvailable(List<PluginModel> plugins);

    void downloadPlugins(List<PluginModel> plugins, PluginDownloadCallback callback);

    void installPlugins(List<PluginModel> plugins, PluginInstallCallback callback);
}
