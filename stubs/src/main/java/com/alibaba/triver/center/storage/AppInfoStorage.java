// Stand-in for Alibaba Triver's AppInfoStorage (the mini-app host engine; its own classes are not in the tree nor served).
// Nothing has been fetched here, so no app info is stored.
package com.alibaba.triver.center.storage;

public class AppInfoStorage {
    private static final AppInfoStorage INSTANCE = new AppInfoStorage();

    public static AppInfoStorage getInstance() {
        return INSTANCE;
    }

    public AppInfoDao getAppInfo(String appId, String version) {
        return null;
    }

    public AppInfoDao getAppInfoDao(String appId, String version) {
        return null;
    }
}
