// Stand-in for the Zenretra ad SDK's AndroidUtil (com.zenretra, not served): whether a package is installed.
package com.zenretra.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidUtil {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
