package com.ralrotix.performance;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

/**
 * Performance checks of debug builds (the Application calls init only when TestUtil.isDebugMode()):
 * StrictMode logs disk/network work on the main thread and leaked closeables, activities and registrations.
 */
public final class PerformanceTools {

    private static boolean started;

    private PerformanceTools() {
    }

    public static synchronized void init(Application application) {
        if (started || application == null) {
            return;
        }
        started = true;
        // a thread policy belongs to the thread that sets it: the main thread's is set on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            }
        });
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
