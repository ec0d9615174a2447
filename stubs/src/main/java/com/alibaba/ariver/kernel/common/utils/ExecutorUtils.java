// Stand-in for Alibaba Ariver's ExecutorUtils (the mini-app engine Triver runs on; not served).: runs each task on a thread of its own.
package com.alibaba.ariver.kernel.common.utils;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;

public class ExecutorUtils {
    public static void execute(ExecutorType type, Runnable task) {
        new Thread(task).start();
    }
}
