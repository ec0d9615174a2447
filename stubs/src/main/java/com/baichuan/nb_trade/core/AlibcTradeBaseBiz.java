// Stand-in for Alibaba Baichuan's AlibcTradeBaseBiz (debug switch; not served).
package com.baichuan.nb_trade.core;

public class AlibcTradeBaseBiz {
    public static volatile boolean isDebug;

    public static void turnOnDebug() {
        isDebug = true;
    }

    public static void turnOffDebug() {
        isDebug = false;
    }
}
