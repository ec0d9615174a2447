// Stand-in for Alibaba Triver's AppRequestCallback (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.center;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AppRequestCallback {
    void onResult(List<AppModel> appModels);

    void onFailed(String appId, String errorCode, JSONObject extInfo);
}
