// Stand-in for UT analytics' Logger (Alibaba's analytics SDK, not served): d() logs the caller to logcat.
package com.alibaba.analytics.utils;

import android.util.Log;

public class Logger {
    public static void d() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d("Analytics", caller.getClassName() + "." + caller.getMethodName());
    }
}
