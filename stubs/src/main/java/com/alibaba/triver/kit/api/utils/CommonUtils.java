// Stand-in for Alibaba Triver's kit CommonUtils (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class CommonUtils {
    public static boolean isApkDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
