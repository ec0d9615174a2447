// Stand-in for Alibaba Triver's AppInfoRequestCallback (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.center;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AppInfoRequestCallback {
    void onSuccess(List<AppModel> appModels);

    void onError(String errorCode, String errorMsg, JSONObject extParams);
}
