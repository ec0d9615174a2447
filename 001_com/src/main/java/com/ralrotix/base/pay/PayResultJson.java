/*
 * Builds a JSON error string with errCode and errMsg, returning null if org.json throws; a null
 * argument leaves its key out, as org.json's put removes null values.
 */
package com.ralrotix.base.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 支付返回结果json
 */
public class PayResultJson {
    /**
     * @param errCode 错误码
     * @param errMsg  错误信息
     *                return  json字符串
     */
    public static String buildErrorJson(String errCode, String errMsg) {
        try {
            JSONObject json = new JSONObject();
            json.put("errCode", errCode);
            json.put("errMsg", errMsg);

            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return null;
    }
}
