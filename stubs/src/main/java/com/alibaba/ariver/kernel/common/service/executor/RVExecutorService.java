// Stand-in for Alibaba Ariver's RVExecutorService (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.service.executor;

import java.util.concurrent.Executor;

public interface RVExecutorService {
    Executor getExecutor(ExecutorType type);
}
