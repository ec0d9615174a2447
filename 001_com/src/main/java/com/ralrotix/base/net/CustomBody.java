/*
 * Builds the signed JSON body for API requests: the caller's parameters get the common device
 * header under phead, are copied into a fastjson object, and are signed with an upper-cased MD5
 * over the key-ordered JSON wrapped in a key string. Requests carrying task_type also get a second
 * digest tied to the Android ID and a millisecond timestamp. getSign can be called alone to sign
 * any fastjson object the same way.
 */
package com.ralrotix.base.net;

import app.log.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrotix.base.utils.AscSortJsonUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.MD5Util;
import com.ralrotix.base.utils.Machine;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomBody {

    public static RequestBody getData(JsonObject rawJsonObject) {
        // params and rawJsonObject are the same object, so the caller's JsonObject gains the phead
        // member; rawLog is taken before that, so the logged text has no header.
        JsonObject params = rawJsonObject;
        String rawLog = rawJsonObject.toString();
        params.add("phead", NetDataUtil.getPheadGson(ContextUtil.get().getContext()));
        JSONObject jsonObject = JSON.parseObject(new Gson().toJson(params));
        // The sign is computed before signature, timestamp, extra_parameter and sign are written,
        // so it covers only the caller's fields plus phead.
        String sign = getSign(jsonObject);
        if (params.has("task_type")) {
            long timeMillis = System.currentTimeMillis();
            String signature = getSignature(Machine.getAndroidId(ContextUtil.get().getContext()), params.get("task_type").getAsString(), timeMillis);
            jsonObject.put("signature", signature);
            jsonObject.put("timestamp", timeMillis);
        }
        if (params.has("extra_parameter")) {
            // extra_parameter is rewritten as its plain string value, replacing the parsed form in
            // the body.
            jsonObject.put("extra_parameter", params.get("extra_parameter").getAsString());
        }
        jsonObject.put("sign", sign);
        // Null values are written as null, null strings as empty strings and null lists as empty
        // arrays.
        String postData = JSON.toJSONString(jsonObject,
                SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty,
                SerializerFeature.WriteNullListAsEmpty);
        Logger.info(rawLog);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postData);
        return requestBody;
    }

    public static String getSign(JSONObject jsonObject) {
        String prefixStr = "YOUR_SIGN_KEY";
        // Sorting the keys makes the digest independent of the order in which fields were added.
        String sortedJson = AscSortJsonUtils.sortJson(jsonObject);
        String upperStr = prefixStr + sortedJson + "YOUR_SIGN_KEY";
        // log only the sorted parameters, never the signing key
        Logger.debug("--加签前参数--[{}]", sortedJson);
        upperStr = MD5Util.EncoderByMd5(upperStr).toUpperCase();
        Logger.debug("--加签后参数--[{}]", upperStr);
        return upperStr;
    }

    /**
     * Joins key, Android ID, 17422, task type and timestamp with | and hashes the result; the same
     * timestamp is sent in the body beside the signature.
     */
    private static String getSignature(String androidId, String taskType, long timestamp) {
        return MD5Util.EncoderByMd5(
                "YOUR_SIGN_KEY"
                        .concat("|").concat(androidId).concat("|")
                        .concat(String.valueOf(17422)).concat("|")
                        .concat(taskType).concat("|")
                        .concat(String.valueOf(timestamp)).concat("|")
                        .concat("YOUR_SIGN_KEY"));
    }

}
