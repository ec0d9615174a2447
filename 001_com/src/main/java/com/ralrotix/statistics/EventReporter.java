/*
 * Public entry points for recording view, click and state events. Each overload fills the fields
 * it does not take with null and passes on to logEvent. logEvent builds a bean through
 * EventConverter.createEventFromJson, sets its logType and hands it to EventTracker's pending
 * queue, so nothing is sent at the moment of the call. Typed ExtraProperties are turned into a
 * JSON string first and parsed back inside createEventFromJson.
 */
package com.ralrotix.statistics;

import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.database.EventBean;

/**
 * 计数器上传
 */

public class EventReporter {

    /**
     * Position, function id and content id are null, and there are no positional extras.
     */
    public static void logClick(String eventId, String page, String ckModule) {
        logClickWithExtras(eventId, page, ckModule, null, null, null);
    }

    public static void logClickWithSource(String eventId, String page, String ckModule, String position) {
        logClickWithExtras(eventId, page, ckModule, position, null, null);
    }

    /**
     * ExtraProperties is null here; the extra2 strings become the param3, param4 … keys.
     */
    public static void logClickWithExtras(String eventId, String page, String ckModule, String position, String funId, String contentId, String... extra2) {
        EventReporter.logClickWithParams(eventId, page, ckModule, position, funId, contentId, (EventBean.ExtraProperties) null, extra2);
    }

    public static void logClickWithParams(String eventId, String page, String ckModule, String posion, String funId, String contentId, EventBean.ExtraProperties extra, String... extraProperties) {
        // Serialized because logEvent carries extras as a string; a null extra stays null.
        String eventJson = extra != null ? GsonUtil.toJson(extra) : null;
        logEvent(eventId, "click", page, ckModule, posion, funId, contentId, eventJson, extraProperties);
    }

    /**
     * sid is stored in the bean's position field.
     */
    public static void logState(String eventId, String page, String ckModule, String sid, String funId, String contentId, String... extra2) {
        logEvent(eventId, "state", page, ckModule, sid, funId, contentId, null, extra2);
    }

    public static void logView(String eventId, String page, String ckModule) {
        logViewWithExtras(eventId, page, ckModule, null, null, null);
    }

    /**
     * sourceType ends up in the bean's position field.
     */
    public static void logViewWithSource(String eventId, String page, String ckModule, String sourceType) {
        logViewWithExtras(eventId, page, ckModule, sourceType, null, null);
    }

    public static void logViewWithExtras(String eventId, String page, String ckModule, String sid, String funId, String contentId, String... extra2) {
        logViewWithParams(eventId, page, ckModule, sid, funId, contentId, null, extra2);
    }

    public static void logViewWithParams(String eventId, String page, String ckModule, String sid, String funId, String contentId, EventBean.ExtraProperties extra, String... extraProperties) {
        String eventJson = extra != null ? GsonUtil.toJson(extra) : null;
        logEvent(eventId, "view", page, ckModule, sid, funId, contentId, eventJson, extraProperties);
    }
    private static void saveEvent(EventBean eventBean) {
        EventTracker.getInstance().addEvent(eventBean);
    }
    /**
     * posion becomes the bean's position and extra is the ExtraProperties JSON, or null.
     */
    private static void logEvent(String eventId, String logType, String page, String ckModule, String posion, String funId, String contentId, String extra, String... extraProperties) {

        EventBean eventBean = EventConverter.createEventFromJson(eventId, page, ckModule, posion, funId, contentId, extra, extraProperties);
        // Any logType other than view or click is recorded as state, so only these three values
        // reach a bean.
        if ("view".equals(logType)) {
            eventBean.setLogType("view");
        } else if ("click".equals(logType)) {
            eventBean.setLogType("click");
        } else {
            eventBean.setLogType("state");
        }
        // Returns once the bean is queued; the upload happens later on the tracker's timer.
        EventReporter.saveEvent(eventBean);
    }
}
