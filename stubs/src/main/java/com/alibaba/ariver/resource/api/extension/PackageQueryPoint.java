// Stand-in for Alibaba Ariver's PackageQueryPoint (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.extension;

import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.api.content.ResourcePackage;
import com.alibaba.ariver.resource.api.models.PluginModel;

public interface PackageQueryPoint {
    ResourcePackage createPluginPackage(PluginModel pluginModel, ResourceContext resourceContext);
}
