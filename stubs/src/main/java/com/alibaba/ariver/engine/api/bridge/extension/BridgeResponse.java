// Stand-in for Alibaba Ariver's BridgeResponse (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponse {
    public static final BridgeResponse SUCCESS = new NamedValue("success", "true");
    public static final BridgeResponse NOT_FOUND = new Error(1, "not found");
    public static final BridgeResponse INVALID_PARAM = new Error(2, "invalid parameter");

    protected final JSONObject data;

    public BridgeResponse(JSONObject data) {
        this.data = data;
    }

    public static BridgeResponse newError(int code, String message) {
        return new Error(code, message);
    }

    public static BridgeResponse newValue(String name, String value) {
        return new NamedValue(name, value);
    }

    public static class Error extends BridgeResponse {
        public Error(int code, String message) {
            super(new JSONObject());
            data.put("error", code);
            data.put("errorMessage", message);
        }
    }

    public static class NamedValue extends BridgeResponse {
        public NamedValue(String name, String value) {
            super(new JSONObject());
            data.put(name, value);
        }
    }
}
