package com.ralrotix.base.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs work on the main thread or on one shared background thread, at once or after a delay.
 */
public class ThreadUtils {

    private static Handler mainHandler;
    private static Handler workHandler;

    public static synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    private static Handler main() {
        initMainHandler();
        return mainHandler;
    }

    private static synchronized Handler work() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("global-work-thread");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    public static void runInUIThread(Runnable task) {
        main().post(task);
    }

    /** forcePost false: runs at once when already on the main thread */
    public static void runInUIThread(Runnable task, boolean forcePost) {
        if (!forcePost && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main().post(task);
        }
    }

    public static void runInUIThreadDelay(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    public static void removeFromUIThread(Runnable task) {
        main().removeCallbacks(task);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        work().post(task);
    }

    public static void runInGlobalWorkThreadDelay(Runnable task, long delayMillis) {
        work().postDelayed(task, delayMillis);
    }

    public static void removeFromGlobalWorkThread(Runnable task) {
        work().removeCallbacks(task);
    }
}
