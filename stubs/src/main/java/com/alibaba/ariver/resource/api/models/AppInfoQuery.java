// Stand-in for Alibaba Ariver's AppInfoQuery (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.models;

public class AppInfoQuery {
    private final String appId;
    private String version = "*";

    private AppInfoQuery(String appId) {
        this.appId = appId;
    }

    public static AppInfoQuery make(String appId) {
        return new AppInfoQuery(appId);
    }

    public AppInfoQuery version(String version) {
        this.version = version;
        return this;
    }
}
