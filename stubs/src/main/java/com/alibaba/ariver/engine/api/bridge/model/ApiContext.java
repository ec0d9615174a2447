// Stand-in for Alibaba Ariver's ApiContext (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.model;

import com.alibaba.fastjson.JSONObject;

public class ApiContext {
    public void sendEvent(String name, JSONObject data, Object callback) {
    }
}
