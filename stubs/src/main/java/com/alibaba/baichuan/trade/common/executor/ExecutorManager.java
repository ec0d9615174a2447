// Stand-in for Alibaba Baichuan's ExecutorManager (not served).: one thread pool for its tasks.
package com.alibaba.baichuan.trade.common.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();

    public static Executor getTaskExecutor(ExecutorType type) {
        return TASKS;
    }
}
