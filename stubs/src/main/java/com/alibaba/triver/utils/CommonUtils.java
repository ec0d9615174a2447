// Stand-in for Alibaba Triver's utils CommonUtils (the mini-app host engine; its own classes are not in the tree nor served).: preloading is off.
package com.alibaba.triver.utils;

import com.alibaba.ariver.app.api.App;

public class CommonUtils {
    public static boolean closeAppxPreload() {
        return true;
    }

    public static String getVhost(App app) {
        return null;
    }

    public static boolean isRrenderPreloadVHost(String vhost) {
        return false;
    }

    public static long getCacheClearCheckTime() {
        return 0L;
    }
}
