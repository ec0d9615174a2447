// Stand-in for Alibaba Triver's ContainerManager (the mini-app host engine; its own classes are not in the tree nor served). (mini-app container processes); there are none here.
package com.alibaba.triver.container;

import android.content.Context;
import android.os.Bundle;

public class ContainerManager {
    private static final ContainerManager INSTANCE = new ContainerManager();

    public static ContainerManager getInstance() {
        return INSTANCE;
    }

    public static void bindTaskId(String appId, int taskId) {
    }

    public static void onAppClosed(String appId) {
    }

    public void prepareProcess(Context context, long delay) {
    }

    public void recycleProcess(Context context, long delay) {
    }

    public void onAppShow(String appId, boolean isFirst) {
    }

    public void onAppHide(String appId) {
    }

    public void onAppDestroy(String appId) {
    }

    public void dispatchProcessMessage(Context context, Bundle message) {
    }
}
