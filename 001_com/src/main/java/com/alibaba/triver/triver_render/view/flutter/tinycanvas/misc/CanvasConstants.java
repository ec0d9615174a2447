/*
 * Shared constants for the canvas code: string names whose identifiers end in Key, default session
 * and canvas identifiers, the log tag "GCanvas", and the int -1 used as an invalid id. All values
 * are compile-time constants, so any code that matches these strings against incoming data must
 * use exactly the same text.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class CanvasConstants {

    public static final String sessionIdKey = "sessionId";
    /**
     * The default ids are ordinary strings, so a caller-supplied id with the same text cannot be
     * told apart from the default.
     */
    public static final String defaultSessionId = "DefaultCanvasSession";
    public static final String canvasIdKey = "canvasId";
    public static final String defaultCanvasId = "DefaultCanvas";
    public static final String appInfoKey = "appInfo";
    public static final String extraInfoKey = "extraInfo";
    public static final String traceIdKey = "traceId";



    public static final String asyncRenderKey = "asyncRender";
    public static final String enableMsaaKey = "enableMsaa";
    public static final String preserveBackBufferKey = "preserveBackBuffer";
    public static final String devicePixelRatioKey = "devicePixelRatio";
    public static final String canvasWidthKey = "canvasWidth";
    public static final String canvasHeightKey = "canvasHeight";
    public static final String contextTypeKey = "contextType";
    public static final String isOffscreenKey = "isOffscreen";

    public static final String canvasIdPrefixKey = "canvasIdPrefix";


    public static final String canvasTag = "GCanvas";

    /**
     * -1 is below every id TinyImageCache hands out, which start at 10001, and it fails the id < 0
     * check in getImageById.
     */
    public static final int invalidId = -1;
    public static final String backgroundColorKey = "backgroundColor";

    public static final String notifySurfaceUpdateKey = "notifySurfaceUpdate";

    public static final String shaderCachePathKey = "shaderCachePath";

    public static final String renderSceneKey = "renderScene";

}
