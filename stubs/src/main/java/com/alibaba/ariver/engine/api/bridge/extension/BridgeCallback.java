// Stand-in for Alibaba Ariver's BridgeCallback (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {
    void sendBridgeResponse(BridgeResponse response);

    void sendJSONResponse(JSONObject response);
}
