/*
 * Converts events between three forms: the EventBean objects built by the reporting calls,
 * EventInfo rows that hold a bean as one JSON string for the local store, and OkHttp request
 * bodies for upload. createEvent and createEventFromJson fill a bean and stamp its creation time
 * from getNetworkTime. toJsonObject flattens one bean into a JSON object with merged extras, the
 * phead block and a sign. toRequestBody and toBatchRequestBody wrap one such object, or an array
 * of them, as a UTF-8 JSON body.
 */
package com.ralrotix.statistics;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetDataUtil;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.database.EventBean;
import com.ralrotix.database.EventInfo;
import com.ralrotix.truetime.TrueTimeClient;

import app.log.util.Logger;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 埋点数据转化
 */
public class EventConverter {

    /*
        数据转化器系列
    */
    public static EventBean toEvent(EventInfo info) {
        // Returns null for a null record or an empty JSON string, so a caller that builds a list
        // from stored rows can receive null entries.
        if (info != null && !TextUtils.isEmpty(info.getEventJson())) {
            EventBean eventBean = GsonUtil.fromJson(info.getEventJson(), EventBean.class);
            return eventBean;
        } else {
            return null;
        }
    }

    /**
     * The whole bean is stored as JSON in eventJson, and toEvent reverses this by parsing that
     * string back.
     */
    public static EventInfo toEventInfo(EventBean eventBean) {
        EventInfo info = new EventInfo();
        info.setEventJson(GsonUtil.toJson(eventBean));
        return info;
    }
    /**
     * Falls back to System.currentTimeMillis while TrueTimeClient is not initialized, so a
     * timestamp may come from the device clock. Both paths log the value they chose.
     */
    public static long getNetworkTime() {
        long time = System.currentTimeMillis();
        if (!TrueTimeClient.isInitialized()) {
            Logger.log(EventIconst.LOG_TAG, "初始化失败！  ", time);
            return time;
        } else {
            time = TrueTimeClient.now().getTime();
            Logger.log(EventIconst.LOG_TAG, "获取网络的当前时间", time);
            return time;
        }
    }

    public static JsonObject toJsonObject(EventBean eventBean) {
        JsonObject eventJson = new JsonObject();
        eventJson.addProperty("eventId", eventBean.getEventId());
        eventJson.addProperty("logType", eventBean.getLogType());
        eventJson.addProperty("ckModule", eventBean.getCkModule());
        eventJson.addProperty("page", eventBean.getPage());
        eventJson.addProperty("position", eventBean.getPosition());
        eventJson.addProperty("contentId", eventBean.getContentId());
        eventJson.addProperty("functionId", eventBean.getFunctionId());
        eventJson.addProperty("createTime", eventBean.getCreateTime());
        List<String> extra2 = eventBean.getParamExtra();
        // extraProperties is written only when an ExtraProperties object exists or the positional
        // extras list is non-empty.
        if (eventBean.getExtraProperties() != null || extra2 != null && extra2.size() > 0) {
            // Starts from the ExtraProperties fields as serialized by Gson, or from an empty
            // object, and the positional strings are then added into that same object.
            JsonObject extraJson = eventBean.getExtraProperties() != null
                    ? (new Gson()).toJsonTree(eventBean.getExtraProperties()).getAsJsonObject()
                    : new JsonObject();
            if (extra2 != null && extra2.size() > 0) {
                int i;
                for (i = 0; i < extra2.size(); ++i) {
                    String extra = extra2.get(i);
                    if (!TextUtils.isEmpty(extra)) {
                        // Keys come from the index plus 3. For extras ["a", "", "c"], index 0
                        // gives param3=a, index 1 is skipped as empty, and index 2 gives param5=c,
                        // so a skipped entry leaves a gap in the numbering.
                        extraJson.addProperty("param" + (i + 3), extra);
                    }
                }
            }
            eventJson.add("extraProperties", extraJson);
        }
        // phead is added before the sign is computed, so it is part of the signed content.
        eventJson.add("phead", NetDataUtil.getPheadGson(ContextUtil.get().getContext()));
        // The Gson tree is written out and parsed again by fastjson, and getSign receives that
        // parsed object. The sign property itself is added afterwards and is not part of what it
        // signs.
        String sign = CustomBody.getSign(JSON.parseObject((new Gson()).toJson(eventJson)));
        eventJson.addProperty("sign", sign);
        return eventJson;
    }
    /**
     * The creation time is set last, from getNetworkTime. logType is left unset here and is filled
     * in by EventReporter.logEvent.
     */
    public static EventBean createEvent(String eventId, String page, String ckModule, String postion, String funId, String contentId, EventBean.ExtraProperties extra, String... extra22) {
        EventBean eventBean = new EventBean();
        eventBean.setEventId(eventId);
        eventBean.setPage(page);
        eventBean.setCkModule(ckModule);
        eventBean.setPosition(postion);
        eventBean.setFunctionId(funId);
        eventBean.setContentId(contentId);
        eventBean.setExtraProperties(extra);
        // A null or empty varargs array leaves paramExtra unset, which toJsonObject treats the
        // same as an empty list.
        if (extra22 != null && extra22.length > 0) {
            eventBean.setParamExtra(Arrays.asList(extra22));
        }
        eventBean.setCreateTime(getNetworkTime());
        return eventBean;
    }
    public static EventBean createEventFromJson(String eventId, String page, String ckModule, String resId, String function, String content, String param, String... extra2) {
        // param is the ExtraProperties JSON string that EventReporter produces with
        // GsonUtil.toJson, parsed back into the typed object.
        EventBean.ExtraProperties extra = GsonUtil.fromJson(param, EventBean.ExtraProperties.class);
        return createEvent(eventId, page, ckModule, resId, function, content, extra, extra2);
    }
    /**
     * Each bean becomes its own object with its own phead and sign. The whole array is logged and
     * then sent as a single body.
     */
    public static RequestBody toBatchRequestBody(List<EventBean> eventBeanList) {
        JsonArray paramArray = new JsonArray();

        for (int i = 0; i < eventBeanList.size(); ++i) {
            EventBean eventBean = eventBeanList.get(i);
            paramArray.add(toJsonObject(eventBean));
        }
        String param = paramArray.toString();
        Logger.log("EventLog", param);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
    }
    /**
     * Fills product fields for an event's extras; prices and sales are kept as the strings given.
     */
    public static EventBean.ExtraProperties createParams(int platformId, String productTitle, String productId, String originalPrice, String handPrice, String couponAmount, String fanliAmount, String monthSales) {
        EventBean.ExtraProperties params = new EventBean.ExtraProperties();
        params.setPlatformId(platformId);
        params.setProductTitle(productTitle);
        params.setProductId(productId);
        params.setOriginalPrice(originalPrice);
        params.setHandPrice(handPrice);
        params.setCouponAmount(couponAmount);
        params.setFanliAmount(fanliAmount);
        params.setMonthSales(monthSales);
        return params;
    }

    /**
     * Same path as the batch body, but the body is one JSON object instead of an array.
     */
    public static RequestBody toRequestBody(EventBean eventBean) {
        JsonObject eventJson = toJsonObject(eventBean);
        String param = eventJson.toString();
        Logger.log("EventLog", param);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
    }
}
