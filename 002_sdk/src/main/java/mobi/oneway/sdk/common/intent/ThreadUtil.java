/*
 * Runs tasks on the main thread through a Handler, on a shared ThreadPool, or on a one-thread
 * scheduler. Both executors are static, created when the class loads and shared by every caller.
 */
package mobi.oneway.sdk.common.intent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {

	/**
	 * Delay presets passed to ThreadPool.submit; runInBackground always uses DELAY_NORMAL.
	 */
	public static final int DELAY_NONE 		= 0;
	public static final int DELAY_SHORT 	= 10 ;
	public static final int DELAY_NORMAL 	= 20 ;
	public static final int DELAY_LONG 		= 30 ;
	public static final int DELAY_MAX 		= 100;

	public static final int DEFAULT_DELAY = DELAY_NONE;

	private static final ThreadPool threadPool 	= new ThreadPool(3, 3, 1, TimeUnit.SECONDS);
	private static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);

	/**
	 * 休眠
	 * @param timeout 毫秒
	 */
	public static void sleep(int timeout) {
		try {
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 执行一个UI线程的Runnable
	 */
	public static void runOnUiThread(Runnable runnable) {
		runOnUiThreadDelayed(runnable, 0);
	}

	/**
	 * 按照延迟执行一个 Runnable
	 */
	public static void runOnPool(final Runnable runnable, final int delay) {
		threadPool.submit(runnable, delay);
	}

	/**
	 * 延迟执行UI线程的Runnable
	 */
	public static void runOnUiThreadDelayed(final Runnable runnable, final long delay) {
		try {
			// A task runs inline only when the delay is zero or negative and the caller is on the
			// main thread. Anything else is posted through a new Handler on the main looper.
			if (delay <= 0l && isMainThread()) {
				runnable.run();
			} else {
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.postDelayed(runnable, delay);
			}
		} catch (Throwable e) {
			Log2.error("Error on runOnUiThread.", e);
		}
	}

	/**
	 * 停止线程
	 */
	private static void stopThread(final Thread thread) {
		try {
			thread.interrupt();
		} catch (Throwable e) {
			Log2.error("Exception on stop thread.", e);
		}
	}

	/**
	 * 是否是主线程
	 */
	public static boolean isMainThread() {
		return Thread.currentThread().equals(Looper.getMainLooper().getThread());
	}

	public static void runInBackground(Runnable r) {
		threadPool.submit(r, DELAY_NORMAL);
	}

	public static void runInBackgroundDelayed(Runnable r, long interval) {
		// The scheduler has one thread, so tasks scheduled here run one at a time; interval is in
		// milliseconds.
		scheduler.schedule(r, interval, TimeUnit.MILLISECONDS);
	}

}
