// Stand-in for Alibaba Baichuan's AlibcTrade (opens Taobao trade pages; not served).
// Taobao is not installed on this machine: both calls answer through the callback with "not installed". As the SDK
// does when the client cannot be opened, a page whose show params degrade to H5 is handed as a web URL (the degrade
// URL, else the page URL asked for by openByUrl) to the app's URL handlers registered in AlibcNavigateCenter.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {
    public static final int CODE_TAOBAO_NOT_INSTALLED = -2;
    public static final String MSG_TAOBAO_NOT_INSTALLED = "淘宝未安装";

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        String degradeUrl = showParams == null ? null : showParams.getDegradeUrl();
        degrade(activity, showParams, TextUtils.isEmpty(degradeUrl) ? url : degradeUrl);
        notInstalled(callback);
    }

    public static void openByCode(Context context, String suiteCode, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map trackParams, AlibcTradeCallback callback) {
        degrade(context, showParams, showParams == null ? null : showParams.getDegradeUrl());
        notInstalled(callback);
    }

    /** Shows the H5 page through the first registered handler that takes it. */
    private static void degrade(Context context, AlibcShowParams showParams, String url) {
        if (showParams == null || showParams.getDegradeType() != AlibcDegradeType.H5 || TextUtils.isEmpty(url)) {
            return;
        }
        for (AlibcNavigateCenter.IUrlNavigate navigate : AlibcNavigateCenter.getNavigateUrlList()) {
            if (navigate.openUrl(context, url)) {
                return;
            }
        }
    }

    private static void notInstalled(AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_TAOBAO_NOT_INSTALLED, MSG_TAOBAO_NOT_INSTALLED);
        }
    }
}
