// Stand-in for Alibaba Ariver's RVResourceManager (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.proxy;

import com.alibaba.ariver.resource.api.DownloadInstallCallback;
import com.alibaba.ariver.resource.api.PackageInstallCallback;
import com.alibaba.ariver.resource.api.models.AppModel;

public interface RVResourceManager {
    boolean isAvailable(AppModel appModel);

    boolean isDownloaded(AppModel appModel);

    void installApp(AppModel appModel, PackageInstallCallback callback);

    void downloadApp(AppModel appModel, boolean isUrgent, DownloadInstallCallback callback);

    String getInstallPath(AppModel appModel);
}
