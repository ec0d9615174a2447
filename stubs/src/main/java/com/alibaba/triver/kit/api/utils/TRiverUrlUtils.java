// Stand-in for Alibaba Triver's TRiverUrlUtils (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.utils;

import com.alibaba.ariver.app.api.App;

public class TRiverUrlUtils {
    public static boolean isShop(App app) {
        return false;
    }
}
