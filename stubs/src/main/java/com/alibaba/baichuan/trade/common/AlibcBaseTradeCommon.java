// Stand-in for Alibaba Baichuan's AlibcBaseTradeCommon (debug/log switches; not served).
package com.alibaba.baichuan.trade.common;

public class AlibcBaseTradeCommon {
    public static volatile boolean isDebug;
    public static volatile boolean errorLog;

    public static void turnOnDebug() {
        isDebug = true;
    }

    public static void turnOffDebug() {
        isDebug = false;
    }

    public static void openErrorLog() {
        errorLog = true;
    }

    public static void closeErrorLog() {
        errorLog = false;
    }
}
