// Stand-in for WindVane's TaoLog (Taobao's WindVane SDK, not served): writes to logcat.
package android.taobao.windvane.util;

import android.util.Log;

public class TaoLog {
    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
