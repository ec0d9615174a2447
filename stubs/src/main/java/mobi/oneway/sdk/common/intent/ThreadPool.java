// Stand-in for the OneWay ad SDK's ThreadPool (mobi.oneway, not served): a small scheduled pool.
package mobi.oneway.sdk.common.intent;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private final ScheduledThreadPoolExecutor executor;

    public ThreadPool(int coreSize, int maxSize, int keepAlive, TimeUnit unit) {
        executor = new ScheduledThreadPoolExecutor(coreSize);
        executor.setMaximumPoolSize(maxSize);
        executor.setKeepAliveTime(keepAlive, unit);
        executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the task on the pool after delayMs. */
    public void submit(Runnable task, int delayMs) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
