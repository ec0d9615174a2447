// Stand-in for Alibaba Ariver's PackageInstallCallback (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api;

public interface PackageInstallCallback {
    void onResult(boolean success, String message);
}
