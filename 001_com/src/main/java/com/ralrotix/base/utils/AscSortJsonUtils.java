package com.ralrotix.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求加签：按 key 升序（逐层）排列后的 JSON 串
 */
public class AscSortJsonUtils {

    public static String sortJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        }
        return JSON.toJSONString(sortValue(jsonObject), SerializerFeature.WriteMapNullValue);
    }

    private static Object sortValue(Object value) {
        if (value instanceof JSONObject) {
            TreeMap<String, Object> sorted = new TreeMap<>();
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                sorted.put(entry.getKey(), sortValue(entry.getValue()));
            }
            return sorted;
        }
        if (value instanceof JSONArray) {
            JSONArray array = new JSONArray();
            for (Object item : (JSONArray) value) {
                array.add(sortValue(item));
            }
            return array;
        }
        return value;
    }
}
