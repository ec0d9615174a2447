// Stand-in for Alibaba Ariver's AppModel (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.models;

public class AppModel {
    private String appId;
    private AppInfoModel appInfoModel;

    public String getAppId() {
        return appId;
    }

    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }
}
