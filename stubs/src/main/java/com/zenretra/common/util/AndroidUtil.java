// Stand-in for the Zenretra ad SDK's AndroidUtil (com.zenretra, not served): intent and download-folder helpers.
package com.zenretra.common.util;

import android.content.Context;
import android.content.Intent;

import java.io.File;

public class AndroidUtil {
    public static boolean canHandle(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return canHandle(context, intent);
    }

    public static File getDownloadDir(Context context) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, "hads");
        dir.mkdirs();
        return dir;
    }
}
