/*
 * Shared map keys, event names, flag names and numeric defaults used across the tiny canvas code.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

/**
 * 定义cube canvas中用到的常量key
 */

public class CanvasConstants {

    public static final String PRESERVE_BACKBUFFER_FLAG = "tiny_native_canvas_perservebackbuffer";

    public static final String FRAME_COMPARE_FLAG       = "tiny_nativeCanvasFrameCompare";
    /**
     * 8 × 1024 = 8192.
     */
    public static final int    MAX_BUFFER_SIZE          = 1024 * 8;

    /**
     * 160 dpi is Android's baseline density, where one dp equals one pixel.
     */
    public static final int BASELINE_DPI = 160;
    /**
     * Meant for the 0–1 quality scale that CanvasUtil.compressImage takes. (int)(0.9f × 100) gives
     * a compression quality of 90.
     */
    public static final float DEFAULT_QUALITY = 0.9f;

    public static final String DEFAULT_PAGE_ID = "DefaultPageId";
    public static final String PATH_KEY = "path";

    /**
     * Same value as PATH_KEY.
     */
    public static final String PATH_PARAM_KEY = "path";
    public static final String SESSION_ID_KEY = "sessionId";

    public static final String EVENT_KEY = "event";

    /**
     * Under this key, createCanvasConfig treats the exact value "webgl" as a WebGL canvas.
     */
    public static final String TYPE_KEY = "type";

    public static final String EVENT_NAME_KEY = "eventName";

    public static final String EVENT_ID_KEY = "eventId";

    public static final String MESSAGE_KEY = "message";

    public static final String EXT_PARAM_KEY = "extParam";

    public static final String SELF_DRAW_MODE = "selfdraw";

    public static final String APP_ID_KEY = "appId";

    public static final String BYTES_KEY = "bytes";

    public static final String CANVAS_FEATURE_KEY = "tinyCanvasFeature";

    public static final String APP_ENV_KEY = "tinyAppEnv";
    public static final String JS_CHANNEL_KEY = "tinyJsChannel";
    public static final String SESSION_PAYLOAD_KEY = "canvasSessionPayload";
    /**
     * Evaluates to "Canvas:Tiny". CanvasLog's untagged verbose, error and debug use it as their
     * tag.
     */
    public static final String LOG_TAG = "Canvas:" + "Tiny";
    public static final String ARGS_KEY = "args";
    public static final String ACTIONS_KEY = "actions";
    /**
     * CanvasUtil.isScrollDisabled reads the same "disableScroll" value through a literal rather
     * than this constant.
     */
    public static final String DISABLE_SCROLL_KEY = "disableScroll";
    /**
     * CanvasUtil.getBackgroundColor reads this key from the options map and accepts only non-empty
     * String values.
     */
    public static final String BACKGROUND_COLOR_KEY = "backgroundColor";
    public static final String DATA_KEY = "data";
    public static final String DRAW_KEY = "draw";
    public static final String NESTED_KEY = "nested";

    public static final String CALL_ID_KEY = "callId";

    /**
     * The names under which certain canvas drawing calls are identified: addColorStop, drawImage
     * and createPattern.
     */
    public static final String ADD_COLOR_STOP_METHOD = "addColorStop";
    public static final String RESERVE_KEY = "reserve";
    public static final String DRAW_IMAGE_METHOD = "drawImage";
    public static final String CREATE_PATTERN_METHOD = "createPattern";
    public static final String CANVAS_KEY = "canvas";
    /**
     * Touch event names: tap, long tap, and the start, move, end and cancel phases.
     */
    public static final String ON_TAP_EVENT = "onTap";

    public static final String ON_LONG_TAP_EVENT = "onLongTap";

    public static final String ON_TOUCH_START_EVENT = "onTouchStart";

    public static final String ON_TOUCH_MOVE_EVENT = "onTouchMove";

    public static final String ON_TOUCH_END_EVENT = "onTouchEnd";

    public static final String ON_TOUCH_CANCEL_EVENT = "onTouchCancel";
    public static final String TIMESTAMP_KEY = "timeStamp";

    /**
     * Three keys for timestamps taken at send, receive and callback time.
     */
    public static final String SEND_TIMESTAMP_KEY = "sendTimestamp";
    public static final String RECEIVE_TIMESTAMP_KEY = "receiveTimestamp";
    public static final String CALLBACK_TIMESTAMP_KEY = "callbackTimestamp";
    public static final String DEBUG_FLAG = "tiny_native_canvas_debug";

    public static final String MSAA_FLAG = "native_canvas_msaa";
}
