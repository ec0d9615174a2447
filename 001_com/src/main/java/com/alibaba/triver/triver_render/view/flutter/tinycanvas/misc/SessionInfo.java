/*
 * Plain mutable holder for the session id, canvas id, app id, trace id and offscreen flag of one
 * canvas session. Fields start as null or false, and each getter returns whatever its setter last
 * stored, with no validation.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class SessionInfo {

    private String sessionId;
    private String canvasId;
    private String appId;
    private String traceId;
    private boolean offscreen;

    public String getAppId() {
        return appId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public void setCanvasId(String canvasId) {
        this.canvasId = canvasId;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isOffscreen() {
        return offscreen;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCanvasId() {
        return canvasId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setOffscreen(boolean offscreen) {
        this.offscreen = offscreen;
    }
}
