// Stand-in for Alibaba Baichuan's AlibcTradeSDK (not served). The trade kernel is not on this device:
// init keeps the application context (KernelContext, as the SDK does first thing) and reports the failure
// through the callback.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.ali.auth.third.core.context.KernelContext;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    public static final int CODE_UNAVAILABLE = -1;

    public static void asyncInit(Application application, Map<String, Object> extra, AlibcTradeInitCallback callback) {
        KernelContext.context = application.getApplicationContext();
        if (callback != null) {
            callback.onFailure(CODE_UNAVAILABLE, "百川交易SDK不可用");
        }
    }
}
