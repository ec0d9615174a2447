/*
 * Builds a String-to-String map for each kind of canvas report and passes it to reportEventMap
 * with a numeric event-type code. Most reports put the canvas element id under "canvas_dom_id",
 * add one or more report-specific fields, and call putRenderer to record "cube" or "web".
 * reportEventMap has an empty body, so the assembled maps go no further than this class.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CanvasReporter {
    /**
     * Carries only the renderer field, under event code 10061.
     */
    public static void reportRenderer(String bizType, boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        putRenderer(events,isNativeCanvas);
        reportEventMap(bizType,"10061",events);
    }
    public static void reportDrawAction(String bizType,
                                        String tmlId,
                                        String jsonPara,
                                        boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        // A null or empty jsonPara is stored as an empty string, so the field is always present.
        events.put("draw_action_name",TextUtils.isEmpty(jsonPara)?"":jsonPara);

        putRenderer(events,isNativeCanvas);
        reportEventMap(bizType,"10206",events);
    }
    public static void reportVersion(String bizType, String tmlId, String jsonPara,
                                     boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        // Unlike the action reports, the version is stored as given, so a null jsonPara is kept as
        // a null value in the HashMap.
        events.put("version",jsonPara);
        putRenderer(events,isNativeCanvas);
        reportEventMap(bizType,"10207",events);
    }
    public static void reportText(String bizType,
                                  String tmlId,
                                  String jsonPara,
                                  boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        events.put("text",jsonPara);
        putRenderer(events,isNativeCanvas);
        reportEventMap(bizType,"10208",events);
    }
    public static void reportImageUrl(String bizType,
                                      String tmlId,
                                      String imageUrl,
                                      boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        putRenderer(events,isNativeCanvas);
        // URLs longer than 1024 characters are cut to their first 1024; for example, a
        // 1500-character URL is reported as its first 1024 characters. A null URL passes through
        // and is stored as null.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.length() > 1024) {
            imageUrl = imageUrl.substring(0,1024);
        }
        events.put("img_url",imageUrl);
        reportEventMap(bizType, "102013", events);
    }
    public static void reportSize(String bizType, String tmlId,
                                  int width, int height,
                                  boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        events.put("width",String.valueOf(width));
        events.put("height",String.valueOf(height));
        putRenderer(events,isNativeCanvas);
        reportEventMap(bizType, "10203", events);
    }

    /**
     * Writes into the caller's map instead of a copy, so events must be non-null and mutable, and
     * the caller sees the added renderer and id entries.
     */
    public static void reportDomEvent(String bizType,
                                      String tmlId,
                                      Map<String, String> events,
                                      boolean isNativeCanvas) {
        putRenderer(events, isNativeCanvas);
        events.put("canvas_dome_id",tmlId);
        reportEventMap(bizType,"10204",events);
    }

    public static void reportAction(String bizType,
                                    String tmlId,
                                    String jsonPara,
                                    boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        events.put("action",TextUtils.isEmpty(jsonPara) ? "" : jsonPara);
        putRenderer(events, isNativeCanvas);
        reportEventMap(bizType,"10205",events);
    }

    public static void reportRect(String bizType,
                                  String tmlId,
                                  int x, int y,
                                  int width, int height,
                                  boolean isNativeCanvas) {
        Map<String,String> events = new HashMap<String, String>();
        events.put("canvas_dom_id",tmlId);
        putRenderer(events, isNativeCanvas);

        // The rectangle is packed into one "extra_info" string by joinEntries, such as
        // "x=1|y=2|w=3|h=4". The HashMap decides the order of the pairs.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.put("x", String.valueOf(x));
        tempMap.put("y", String.valueOf(y));
        tempMap.put("w", String.valueOf(width));
        tempMap.put("h", String.valueOf(height));
        String extra_info = joinEntries(tempMap);
        events.put("extra_info", extra_info);

        reportEventMap(bizType, "10209", events);
    }

    /**
     * Joins the entries as key=value pairs separated by "|". A null or empty map gives "". Pair
     * order follows the map's iteration order.
     */
    private static String joinEntries(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }

        List<String> strList = new ArrayList<>();

        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            strList.add(key + '=' + map.get(key));
        }

        if (strList.isEmpty()) {
            return "";
        }
        return TextUtils.join("|", strList);
    }
    /**
     * Overwrites any "renderer" entry already present.
     */
    private static void putRenderer(Map<String,String> events, boolean isNativeCanvas) {
        String value = isNativeCanvas ? "cube" : "web";
        events.put("renderer", value);
    }
    /**
     * Every report method ends here, and the body is empty.
     */
    public static void reportEventMap(String bizType, String eventType, Map<String, String> params) {
    }
}
