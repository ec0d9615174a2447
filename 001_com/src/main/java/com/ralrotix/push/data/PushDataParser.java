package com.ralrotix.push.data;

import android.text.TextUtils;

import com.ralrotix.push.PushCodes;
import com.ralrotix.push.bean.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息解析：推送携带的 JSON -> MessageInfo
 */
public class PushDataParser {

    public static MessageInfo parseMessageInfoFromJSONObject(JSONObject obj) {
        MessageInfo info = new MessageInfo();
        if (obj == null) {
            return info;
        }
        info.setServerId(optString(obj, "server_id"));
        info.setUserId(optString(obj, "user_id"));
        info.setIconUrl(optString(obj, "icon_url"));
        info.setTitle(optString(obj, "title"));
        info.setContent(optString(obj, "content"));
        info.setTime(obj.optLong("time"));
        info.setShowType(obj.optInt("show_type"));
        info.setNotifyType(obj.optInt("notify_type", PushCodes.TYPE_DEFAULT));
        info.setResponseType(obj.optInt("response_type"));
        info.setResponseParams(optString(obj, "response_params"));
        info.setPassThrough(obj.optInt("pass_through"));
        info.setClientStat(obj.optInt("client_stat"));
        info.setExtraParam(optString(obj, "extra_param"));
        info.setNotifyCategory(obj.optInt("notify_category"));
        info.setExpireTime(optString(obj, "expire_time"));
        return info;
    }

    public static MessageInfo parseMessageInfoFromJSONObject(String json) {
        JSONObject obj = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                obj = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return parseMessageInfoFromJSONObject(obj);
    }

    //对象或数组类型的字段按 JSON 文本保存
    private static String optString(JSONObject obj, String key) {
        if (!obj.has(key) || obj.isNull(key)) {
            return null;
        }
        return obj.opt(key).toString();
    }
}
