// Stand-in for Alibaba Baichuan's AlibcProtocolUtils (not served). No URL is a mini-app or a converted one here.
package com.alibaba.alibcprotocol.utils;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.mtop.NetworkRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AlibcProtocolUtils {
    public static boolean verifyMiniappUrl(String url) {
        return false;
    }

    public static String getBizType(String url) {
        return "";
    }

    public static String parseTriverParam(String url, String key) {
        return "";
    }

    public static String reAssembleUrl(String url, Map<String, String> params, boolean shop, Map<String, Object> extra) {
        return url;
    }

    public static String getApplinkType(boolean converted, boolean isMiniapp) {
        return "";
    }

    public static void convertUrl(String url, NetworkRequestListener listener) {
        listener.onError(-1, new com.alibaba.baichuan.trade.common.mtop.NetworkResponse());
    }

    public static Map<String, Object> obj2Map(AlibcShowParams showParams, AlibcTaokeParams taokeParams, String bizType,
                                              boolean isMiniapp, Map<String, String> extra) {
        return new HashMap<>();
    }

    public static void sendTraceLog(boolean success, String tag, String point, String request, String result,
                                    String summary, Map<String, Object> extra) {
    }
}
