// Stand-in for Alibaba Triver's TriverTrace (the mini-app host engine; its own classes are not in the tree nor served).: writes to logcat.
package com.alibaba.triver.trace;

import android.util.Log;

import com.alibaba.ariver.app.api.Page;

public class TriverTrace {
    public static void trace(String module, String traceId, String event, String extra, Page page) {
        Log.d(module, String.valueOf(event));
    }
}
