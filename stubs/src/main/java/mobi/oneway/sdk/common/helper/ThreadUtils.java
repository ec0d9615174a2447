// Stand-in for the OneWay ad SDK's ThreadUtils (mobi.oneway, not served): hands on to the SDK's ThreadUtil.
package mobi.oneway.sdk.common.helper;

import mobi.oneway.sdk.common.intent.ThreadUtil;

public class ThreadUtils {
    public static void runOnUiThread(Runnable r) {
        ThreadUtil.runOnUiThread(r);
    }
}
