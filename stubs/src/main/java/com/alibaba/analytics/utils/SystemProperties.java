// Stand-in for Alibaba analytics' SystemProperties (reads Android system properties; not served): answers the default.
package com.alibaba.analytics.utils;

public class SystemProperties {
    public static String get(String key, String defaultValue) {
        return defaultValue;
    }
}
