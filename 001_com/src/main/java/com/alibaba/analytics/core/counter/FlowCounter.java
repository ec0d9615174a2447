/*
 * Counts events and reports since a start time, resetting both counts and the start time once the
 * app has stayed in the background for five minutes; the single shared instance gets background
 * and foreground callbacks from the app status trigger it registers with.
 */
package com.alibaba.analytics.core.counter;

import com.alibaba.analytics.utils.Logger;
import com.alibaba.analytics.utils.TaskExecutor;
import com.alibaba.appmonitor.trigger.AppStatusTrigger;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数器
 *
 */
public class FlowCounter implements AppStatusTrigger.AppStatusCallback {
    /**
     * Created eagerly, so registering with the app status trigger happens when the class is first
     * loaded.
     */
    private static FlowCounter instance = new FlowCounter();
    /**
     * 流量统计开始时间
     */
    private long lastResetTime = System.currentTimeMillis();
    /**
     * 定时重置 计数器 任务
     */
    private ScheduledFuture resetFuture = null;
    /**
     * Event发生总数
     */
    private final AtomicInteger eventCount = new AtomicInteger(0);
    /**
     * 上报总数
     */
    private final AtomicInteger reportCount = new AtomicInteger(0);
    /**
     * 5min
     */
    private static long resetIntervalMs = 300000L;
    @Override
    public void onBackground() {
        Logger.d();
        // The returned future is kept so that onForeground can cancel the pending reset.
        resetFuture = TaskExecutor.getInstance().schedule(resetFuture, resetTask, resetIntervalMs);
    }

    @Override
    public void onForeground() {
        // Cancelling only a pending task means that returning to the foreground within five
        // minutes leaves the counts untouched.
        if (resetFuture != null && !resetFuture.isDone()) {
            resetFuture.cancel(true);
        }
    }

    private FlowCounter() {
        this.lastResetTime = System.currentTimeMillis();
        AppStatusTrigger.register(this);
    }

    public long incrementEventCount() {
        return eventCount.incrementAndGet();
    }

    public long incrementReportCount() {
        return reportCount.incrementAndGet();
    }

    public long getLastResetTime() {
        return lastResetTime;
    }

    public static FlowCounter getInstance() {
        return instance;
    }

    /**
     * Restamps the start time, then zeroes both counters, so getLastResetTime marks the start of
     * the new counting window.
     */
    private Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            lastResetTime = System.currentTimeMillis();
            eventCount.set(0);
            reportCount.set(0);
        }
    };

}
