// Stand-in for the OneWay ad SDK's ExceptionUtil (mobi.oneway, not served): a throwable with its stack trace.
package mobi.oneway.sdk.common.intent;

import android.util.Log;

public class ExceptionUtil {
    public static String describe(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
