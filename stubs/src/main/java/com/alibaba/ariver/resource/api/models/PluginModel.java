// Stand-in for Alibaba Ariver's PluginModel (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.models;

public class PluginModel {
    private String appId;
    private String version;
    private String requireVersion;

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public String getRequireVersion() {
        return requireVersion;
    }

    public void setRequireVersion(String requireVersion) {
        this.requireVersion = requireVersion;
    }
}
