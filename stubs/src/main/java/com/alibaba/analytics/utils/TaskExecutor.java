// Stand-in for UT analytics' TaskExecutor (Alibaba's analytics SDK, not served): one scheduled thread pool.
package com.alibaba.analytics.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    /** Cancels the pending future (if any) and schedules the task again after delayMs. */
    public ScheduledFuture schedule(ScheduledFuture future, Runnable task, long delayMs) {
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
