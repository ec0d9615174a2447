// Stand-in for the OneWay ad SDK's Log2 (mobi.oneway, not served): writes through the app's one logger.
package mobi.oneway.sdk.common.intent;

import app.log.util.Logger;

public class Log2 {
    public static void d(String msg) {
        Logger.debug(msg);
    }

    public static void debug(String msg) {
        Logger.debug(msg);
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void info(Object msg) {
        Logger.info(msg);
    }

    public static void warn(String msg) {
        Logger.info(msg);
    }

    public static void error(String msg, Throwable t) {
        Logger.error(msg, t);
    }
}
