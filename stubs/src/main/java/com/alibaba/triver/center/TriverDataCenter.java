// Stand-in for Alibaba Triver's TriverDataCenter (the mini-app host engine; its own classes are not in the tree nor served).
// The mini-app info server cannot be had: a request fails with "not available".
package com.alibaba.triver.center;

import com.alibaba.ariver.resource.api.models.AppModel;

import java.util.Collections;

public class TriverDataCenter {
    private static final String NOT_AVAILABLE = "NOT_AVAILABLE";

    public static void syncData() {
    }

    public static void clearExpiredCache(long checkTime) {
    }

    public static void requestAppInfo(AppRequestParams params, AppRequestCallback callback) {
        callback.onFailed(params.mainRequest == null ? null : params.mainRequest.first, NOT_AVAILABLE, null);
    }

    public static void requestAppInfo(AppRequestParams params, AppInfoRequestCallback callback) {
        callback.onError(NOT_AVAILABLE, "mini-app info server not available", null);
    }
}
