/*
 * Throttles network-change broadcasts. 1500 ms after an accepted broadcast, it refreshes the
 * network IP through Machine and uploads tracking events stored locally, both on a global worker
 * thread.
 */
package com.ralrotix.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrotix.statistics.EventTracker;

import app.log.util.Logger;

/**
 * @function: 网络状态广播接收器
 */

public class NetWorkStateReceiver extends BroadcastReceiver {


    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔

    @Override
    public void onReceive(Context context, Intent arg1) {
        // Broadcasts arriving within 1000 ms of the last accepted one are dropped; the timestamp
        // is kept per receiver instance.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        //网络状态变化后延迟1500毫秒再获取网络IP
        ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
            @Override
            public void run() {
                Logger.o("GetNetIp执行");
                Machine.GetNetIp();
                //网络恢复后上传断网时存下的埋点
                EventTracker.getInstance().uploadLocalEvents();
                ThreadUtils.removeFromGlobalWorkThread(this);
            }
        },1500);
    }
}
