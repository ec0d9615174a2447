// Stand-in for the OneWay ad SDK's ThreadUtils (mobi.oneway, not served): hands on to the SDK's ThreadUtil.
package mobi.oneway.sdk.common.utils;

import mobi.oneway.sdk.common.intent.ThreadUtil;

public class ThreadUtils {
    public static void post(Runnable r) {
        ThreadUtil.runOnUiThreadDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        ThreadUtil.runOnUiThreadDelayed(r, delayMs);
    }

    public static void schedule(Runnable r, long delayMs) {
        ThreadUtil.runInBackgroundDelayed(r, delayMs);
    }
}
