// Stand-in for Alibaba Triver's Triver entry (the mini-app host engine; its own classes are not in the tree nor served).
// No mini-app is opened here; this process counts as the main one.
package com.alibaba.triver;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.triver.kit.api.appmonitor.LaunchMonitorData;

public class Triver {
    private static volatile boolean dataSynced;

    public static boolean isMainProcess(Context context) {
        return true;
    }

    public static boolean isDataSynced() {
        return dataSynced;
    }

    public static void setDataSynced(boolean synced) {
        dataSynced = synced;
    }

    public static void openApp(Context context, Uri uri, Bundle startParams) {
    }

    public static LaunchMonitorData findMonitorDataByToken(long startToken) {
        return null;
    }
}
