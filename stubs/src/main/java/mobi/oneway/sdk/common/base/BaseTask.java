// Stand-in for the OneWay ad SDK's BaseTask (mobi.oneway, not served): a task that reports its own failure.
package mobi.oneway.sdk.common.base;

public abstract class BaseTask implements Runnable {
    @Override
    public void run() {
        try {
            doWork();
        } catch (Throwable t) {
            onError(t);
        }
    }

    protected void doWork() throws Exception {
        doTask();
    }

    protected void onError(Throwable t) {
        onTaskError(t);
    }

    protected void doTask() throws Exception {
    }

    protected void onTaskError(Throwable t) {
    }
}
