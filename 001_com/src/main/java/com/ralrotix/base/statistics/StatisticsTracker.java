package com.ralrotix.base.statistics;

/**
 * Static form of the statistics facade (page first, the log type in the method name); every call is one
 * {@link StatisticsReporter2#report} event.
 */
public class StatisticsTracker {

    private static void report(String logType, String page, String ckModule, Object position, Object... params) {
        StatisticsReporter2.getInstance().report(logType, ckModule, page, position, params);
    }

    public static void trackClick(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackShow(String page, String ckModule, Object position, Object... params) {
        report("view", page, ckModule, position, params);
    }

    public static void track(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackAction(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackEvent(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackClickEvent(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void dispatchStatics(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackExposure(String page, String ckModule, Object position, Object... params) {
        report("view", page, ckModule, position, params);
    }

    public static void trackPageView(String page, String ckModule, Object position, Object... params) {
        report("view", page, ckModule, position, params);
    }

    public static void trackView(String page, String ckModule, Object position, Object... params) {
        report("view", page, ckModule, position, params);
    }

    public static void trackAdClick(String page, String ckModule, Object position, Object... params) {
        report("click", page, ckModule, position, params);
    }

    public static void trackAdView(String page, String ckModule, Object position, Object... params) {
        report("view", page, ckModule, position, params);
    }
}
