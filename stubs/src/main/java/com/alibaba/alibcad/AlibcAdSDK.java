// Stand-in for Alibaba Baichuan's AlibcAdSDK (taoke/ad component) (not served). The taoke service is a server this machine lacks: a commit fails.
package com.alibaba.alibcad;

import com.alibaba.alibcprotocol.callback.CpsCommitCallback;

import java.util.Map;

public class AlibcAdSDK {
    private static final AlibcAdSDK INSTANCE = new AlibcAdSDK();

    public static AlibcAdSDK getInstance() {
        return INSTANCE;
    }

    public String handleAdUrl(String url) {
        return "";
    }

    public void commitTaokeInfo(String url, Map<String, String> params, CpsCommitCallback callback) {
        callback.onFail("NOT_AVAILABLE", "taoke service not available");
    }
}
