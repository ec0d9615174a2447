// Stand-in for Alibaba Ariver's RVAppRecord (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.integration.ipc.server;

import android.app.ActivityManager;

public class RVAppRecord {
    public Class<?> getActivityClz() {
        return null;
    }

    public ActivityManager.RunningTaskInfo getRunningTaskInfo() {
        return null;
    }
}
