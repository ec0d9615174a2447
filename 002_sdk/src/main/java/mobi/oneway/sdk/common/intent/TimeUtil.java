/*
 * Converts time spans: nanosecond differences to seconds or milliseconds, and durations to
 * zero-padded "mm:ss" or "hh:mm:ss" text.
 */
package mobi.oneway.sdk.common.intent;

import java.util.concurrent.TimeUnit;

/**
 * 时间单位转化工具
 */
public class TimeUtil {
    public static double secondsBetween(long t0, long t1) {
        // t0 is the later reading: t0 = 3e9 and t1 = 1e9 give 2.0.
        return (t0 - t1) / 1e9;
    }

    public static long elapsedMillis(long startNanos) {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    public static String formatDuration(int duration) {
        // duration is in milliseconds: 3,725,000 gives 1 h, 2 min and 5 s, so "01:02:05", and
        // 65,000 gives "01:05".
        int hour 	= duration / (60 * 60 * 1000);
        int min 	= (duration % (60 * 60 * 1000)) / (60 * 1000);
        int sec 	= (duration % (60 * 60 * 1000)) % (60 * 1000) / 1000;
        StringBuilder sb = new StringBuilder();
        if(hour > 0) {
            sb.append(padWithSeparator(hour, ":"));
        }
        sb.append(padWithSeparator(min, ":"))
                .append(padWithSeparator(sec, ""));
        return sb.toString();
    }


    private static String padWithSeparator(int time, String separator) {
        // Values from 0 to 9 get a leading zero and larger ones are printed as they are, so 125
        // hours shows as "125:".
        return time > 9 ? (time + separator) : "0" + time + separator;
    }

    public static String formatSeconds(int duration) {
        int hour = duration / 3600;
        int min = duration % 3600 / 60;
        // Same layout, but the input is in seconds: 3725 gives "01:02:05".
        int sec = duration % 3600 % 60;
        StringBuilder sb = new StringBuilder();
        if (hour > 0) sb.append(padWithSeparator(hour, ":"));
        sb.append(padWithSeparator(min, ":")).append(padWithSeparator(sec, ""));
        return sb.toString();
    }
}
