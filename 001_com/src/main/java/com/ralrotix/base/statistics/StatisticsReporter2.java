package com.ralrotix.base.statistics;

import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics facade: every report is one event (logType "click"/"view"/..., ckModule, page,
 * position, then contentId and further params) handed to the Sensors reporter
 * ({@link StatisticsReporter}). A Gson/org.json object among the params becomes the extra properties.
 */
public class StatisticsReporter2 {

    private static final StatisticsReporter2 INSTANCE = new StatisticsReporter2();

    private int entryTopic;

    private StatisticsReporter2() {
    }

    public static StatisticsReporter2 getInstance() {
        return INSTANCE;
    }

    public static StatisticsReporter2 getDefault() {
        return INSTANCE;
    }

    public void report(String logType, String ckModule, String page, Object position, Object... params) {
        JSONObject extra = new JSONObject();
        List<String> values = new ArrayList<>();
        if (params != null) {
            for (Object param : params) {
                if (param instanceof JsonElement || param instanceof JSONObject) {
                    try {
                        extra = new JSONObject(param.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    values.add(param == null ? "" : String.valueOf(param));
                }
            }
        }
        String contentId = values.isEmpty() ? "" : values.remove(0);
        StatisticsReporter.ReporterHelper.trackEvent(text(logType), text(page), text(ckModule), text(position),
                contentId, extra, values.toArray(new String[0]));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** an event written by a web page: {"log_type", "page", "ck_module", "position", "contentid", "functionid"} */
    public void reportEvent(String trackJson) {
        try {
            JSONObject json = new JSONObject(trackJson);
            report(json.optString("log_type"), json.optString("ck_module"), json.optString("page"),
                    json.optString("position"), json.optString("contentid"), json.optString("functionid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void reportWithExtra(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void reportProductEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void reportBuyEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void onEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void onItemEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void onProductEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void track(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void trackEvent(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void trackEventWithExtra(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void trackEventWithExtras(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void trackClick(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    public void trackView(String logType, String ckModule, String page, Object position, Object... params) {
        report(logType, ckModule, page, position, params);
    }

    /** the entrance a web page reported (see reportEvent); read once by the product page */
    public void setEntrance(int entrance) {
        entryTopic = entrance;
    }

    public void setEntryTopic(int topic) {
        entryTopic = topic;
    }

    public int getEntryTopic() {
        return entryTopic;
    }

    public String getChannelTag() {
        return entryTopic > 0 ? String.valueOf(entryTopic) : "";
    }
}
