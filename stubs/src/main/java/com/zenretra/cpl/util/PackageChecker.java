// Stand-in for the Zenretra ad SDK's PackageChecker (com.zenretra, not served).
package com.zenretra.cpl.util;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PackageChecker {
    /** Checks the packages a task needs; no task here needs any. */
    public static void check(Activity activity, int taskType) {
    }

    public static boolean isQQInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
