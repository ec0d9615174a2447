package app.log.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's one debug logger (android.util.Log); off unless {@link #setDebug(boolean)} turns it on
 * (the Application does so with TestUtil.isDebugMode()).
 */
public class Logger {

    private static final String TAG = "SDH";

    private static boolean debug = com.ralrotix.base.BuildConfig.DEBUG;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, Object... msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void o(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void i(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void i(String tag, Object... msg) {
        write(Log.INFO, tag, msg);
    }

    public static void info(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void info(String tag, Object... msg) {
        write(Log.INFO, tag, msg);
    }

    public static void debug(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, Object... msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void e(Object msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object... msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(Object msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, Object... msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void print(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void print(String tag, Object... msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void printTag(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void printTagged(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void put(String key, Object value) {
        write(Log.DEBUG, TAG, key + "=" + value);
    }

    public static void logObject(Object object) {
        write(Log.DEBUG, TAG, object);
    }

    public static void logAlpha(float alpha) {
        write(Log.DEBUG, "alpha", alpha);
    }

    private static void write(int priority, String tag, Object... msg) {
        if (!debug) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (msg != null) {
            for (Object part : msg) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        if (tag != null && tag.contains("{}")) {
            // slf4j style: the "tag" is the pattern, its {} take the arguments
            text = new StringBuilder(tag.replace("{}", text.toString()));
            tag = TAG;
        }
        Log.println(priority, TextUtils.isEmpty(tag) ? TAG : tag, text.toString());
    }
}
