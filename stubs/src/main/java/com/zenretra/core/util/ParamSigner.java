// Stand-in for the Zenretra ad SDK's ParamSigner (com.zenretra, not served): the request parameters as JSON.
package com.zenretra.core.util;

import org.json.JSONObject;

import java.util.Map;

public class ParamSigner {
    public static JSONObject toJson(Map<?, ?> params) {
        return new JSONObject(params);
    }
}
