// Stand-in for the OneWay ad SDK's Logger (mobi.oneway, not served): writes through the app's one logger.
package mobi.oneway.sdk.common.helper;

public class Logger {
    public static void debug(String msg) {
        app.log.util.Logger.debug(msg);
    }

    public static void info(Object msg) {
        app.log.util.Logger.info(msg);
    }

    public static void warn(String msg) {
        app.log.util.Logger.info(msg);
    }

    public static void error(String msg) {
        app.log.util.Logger.error(msg);
    }

    public static void exception(String msg, Throwable t) {
        app.log.util.Logger.error(msg, t);
    }
}
