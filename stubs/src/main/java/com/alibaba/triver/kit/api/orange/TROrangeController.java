// Stand-in for Alibaba Triver's TROrangeController (the mini-app host engine; its own classes are not in the tree nor served). (remote switches): the defaults.
package com.alibaba.triver.kit.api.orange;

import com.alibaba.ariver.app.api.App;

public class TROrangeController {
    public static long waitUCInitTime() {
        return 3000L;
    }

    public static boolean enableWVJSBridgeEnable() {
        return false;
    }

    public static boolean isUseJSC(App app) {
        return false;
    }

    public static long whiteScreenTime() {
        return 5000L;
    }
}
