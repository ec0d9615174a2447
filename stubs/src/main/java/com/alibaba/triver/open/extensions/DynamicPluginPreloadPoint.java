// Stand-in for Alibaba Triver's DynamicPluginPreloadPoint (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.open.extensions;

public interface DynamicPluginPreloadPoint {
    void onPreloadStart(String appId, String plugins, String stage);

    void onPreloadSuccess(String appId, String plugins, long cost, String stage);

    void onPreloadFailed(String appId, String plugins, long cost, String errorMsg, String stage);
}
