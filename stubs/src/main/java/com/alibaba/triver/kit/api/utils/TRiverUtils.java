// Stand-in for Alibaba Triver's TRiverUtils (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.utils;

import android.net.Uri;

public class TRiverUtils {
    public static String getAuthUrl() {
        return "triver://authorize";
    }

    public static String getAppId(Uri uri) {
        return uri == null ? null : uri.getQueryParameter("_ariver_appid");
    }
}
