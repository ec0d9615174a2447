// Stand-in for the Zenretra ad SDK's DownloadReporter (com.zenretra, not served).
package com.zenretra.hads.common.record;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the download records (by URL, or by package once installed) while the process lives. */
public class DownloadReporter {
    private static final Map<String, DownloadInfo> records = new ConcurrentHashMap<>();

    /** The record of url, or else the one of package key. */
    public static DownloadInfo find(Context context, String url, String key) {
        DownloadInfo info = url == null ? null : records.get(url);
        for (DownloadInfo record : records.values()) {
            if (info == null && key != null && key.equals(record.packageName)) {
                info = record;
            }
        }
        return info;
    }

    public static void updatePackage(Context context, String url, String packageName) {
        DownloadInfo info = records.get(url);
        if (info != null) {
            info.packageName = packageName;
        }
    }

    public static void saveInstalled(Context context, DownloadInfo info, String packageName) {
        info.packageName = packageName;
        records.put(packageName, info);
    }

    public static ArrayList<DownloadInfo> loadAll(Context context) {
        return new ArrayList<>(records.values());
    }
}
