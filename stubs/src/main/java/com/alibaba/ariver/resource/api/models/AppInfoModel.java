// Stand-in for Alibaba Ariver's AppInfoModel (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.models;

import java.util.List;

public class AppInfoModel {
    private String version;
    private List<PluginModel> plugins;
    private TemplateConfigModel templateConfig;

    public String getVersion() {
        return version;
    }

    public List<PluginModel> getPlugins() {
        return plugins;
    }

    public TemplateConfigModel getTemplateConfig() {
        return templateConfig;
    }
}
