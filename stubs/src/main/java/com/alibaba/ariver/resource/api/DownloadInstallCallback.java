// Stand-in for Alibaba Ariver's DownloadInstallCallback (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api;

import com.alibaba.ariver.resource.api.models.AppModel;

public class DownloadInstallCallback {
    public DownloadInstallCallback(AppModel appModel, boolean install, boolean urgent, PackageInstallCallback callback) {
    }
}
