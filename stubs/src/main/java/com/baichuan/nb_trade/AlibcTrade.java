// Stand-in for Alibaba Baichuan's AlibcTrade (opens Taobao trade pages; not served).
// Taobao is not installed on this machine: both calls answer through the callback with "not installed".
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {
    public static final int CODE_TAOBAO_NOT_INSTALLED = -2;
    public static final String MSG_TAOBAO_NOT_INSTALLED = "淘宝未安装";

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        notInstalled(callback);
    }

    public static void openByCode(Context context, String suiteCode, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map trackParams, AlibcTradeCallback callback) {
        notInstalled(callback);
    }

    private static void notInstalled(AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_TAOBAO_NOT_INSTALLED, MSG_TAOBAO_NOT_INSTALLED);
        }
    }
}
