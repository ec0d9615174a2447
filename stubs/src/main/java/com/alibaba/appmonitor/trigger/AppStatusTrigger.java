// Stand-in for AppMonitor's AppStatusTrigger (Alibaba's analytics SDK, not served): keeps the callbacks told
// when the app goes to the background or comes back; nothing in this app reports that to it.
package com.alibaba.appmonitor.trigger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStatusTrigger {
    private static final List<AppStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface AppStatusCallback {
        void onBackground();

        void onForeground();
    }

    public static void register(AppStatusCallback callback) {
        callbacks.add(callback);
    }
}
