/*
 * Hosts a canvas in an Android view and exposes its config updates, results and touch events to a
 * CanvasCallbackBase. The expected order is construct, then createView, which builds the
 * CanvasFrameLayout container and records SessionInfo, then updateConfig. The first applyConfig
 * creates a CanvasEngine and CanvasController once, attaches the engine view and binds touch;
 * later calls only rebind or resize. Touch events flow from WebEventProducer through notifyEvent
 * to callback.onEvent, and task results flow through dispatchResult to callback.onResult. dispose
 * tears down the binding and controller once and drops the callback.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.CanvasCallbackBase;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.SessionInfo;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.view.ExternalSurfaceCanvasView;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.view.WebEventProducer;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.core.CanvasController;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.core.CanvasEngine;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.core.CanvasTask;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImagePlugin;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin.ImagePluginHub;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLog;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasUtil;
import com.taobao.android.tb_flutter.TBFlutterCanvasEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Canvas 组件
 */
public class TinyCanvasWidget {
    // 当前android view的上下文
    private Context context;

    // 最外层容器，当前canvas引擎的Android View
    private FrameLayout container;
    // canvas creationParams
    private SessionInfo sessionInfo;
    // canvas config
    private CanvasConfig config;
    // canvas 控制器
    private volatile CanvasController canvasController;
    // 回调
    private CanvasCallbackBase callback;
    // 是否已完成首次配置的标志位
    private volatile boolean configured = false;
    // 渲染场景设置，是否用于魔方
    private volatile boolean cubeRender;
    // 事件绑定
    private WebEventProducer eventProducer;

    /**
     * True only after a bind call reported success. bindTouch returns early while it is set, and
     * unbindTouch clears it.
     */
    private volatile boolean touchBound;
    // 销毁标识
    private boolean disposed;

    private final Object lock = new Object();

    /**
     * The engine view attached to the container. It is null for offscreen configs and before the
     * controller is created.
     */
    private View canvasView;

    /**
     * 构造方法
     *
     * @param context Canvas View的上下文
     */
    public TinyCanvasWidget(Context context) {
        this.context = context;
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        this.disposed = false;
        config = new CanvasConfig();
    }

    public void release() {

    }

    /**
     * 解绑容器上的touch事件
     */
    private void unbindTouch() {
        // With no container, nothing is unbound and touchBound keeps its value. Otherwise the
        // producer is dropped, so the next bindTouch builds a fresh one.
        View container = getContainer();
        if (container == null) {
            return;
        }
        if (eventProducer != null) {
            eventProducer.unbindTouchEvent(container);
            eventProducer = null;
        }
        touchBound = false;

    }

    private View getContainer() {
        return container == null ? null : container;
    }

    private String getPagePath() {
        // Uses the session's canvas id, falling back to a fixed literal when createView received
        // no SessionInfo.
        return sessionInfo != null ? sessionInfo.getCanvasId() : "[PagePathStub]";
    }

    private ExternalSurfaceCanvasView getSurfaceView() {
        // Only the container's first child is checked, and any other view type gives null.
        if (container != null && container.getChildAt(0) instanceof ExternalSurfaceCanvasView) {
            return (ExternalSurfaceCanvasView) container.getChildAt(0);
        }
        return null;
    }

    /**
     * API::将渲染上下文绘制到DataUrl
     *
     * @param args 函数调用参数
     */
    public void toDataUrl(Object args, final Object callbackData) {

        // onResult expects a Map holding "base64" and "format". A null result or an empty base64
        // both produce an error object, and each path ends in exactly one dispatchResult.
        new CanvasTask.ResultTask() {

            @Override
            public void onResult(Object result) {
                JSONObject expResult = new JSONObject();
                if (result == null) {
                    expResult.put("error", "toDataURL result empty");
                    dispatchResult(expResult, callbackData);
                    return;

                } else {
                    Map<String, Object> resultMap = (Map<String, Object>) result;
                    final String base64 = (String) resultMap.get("base64");
                    if (TextUtils.isEmpty(base64)) {
                        expResult.put("error", "toDataURL result empty");
                    } else {
                        expResult.put("base64", base64);
                        expResult.put("format", resultMap.get("format"));
                    }
                }

                dispatchResult(expResult, callbackData);
            }
        };

    }

    /**
     * API:获取完整的渲染上下文内容
     *
     * @param args 函数调用参数
     */
    public void resolveData(Object args, final Object callbackData) {
        // The task result is passed through unchanged under "data", null included.
        new CanvasTask.ResultTask() {

            @Override
            public void onResult(Object result) {
                JSONObject expResult = new JSONObject();
                expResult.put("data", result);
                dispatchResult(expResult, callbackData);
            }
        };
    }

    /**
     * 创建事件生产者
     */
    protected WebEventProducer createEventProducer() {
        // Each event the producer reports is forwarded by type and detail; the raw MotionEvent is
        // not passed on.
        return new WebEventProducer(this.context, new WebEventProducer.WebEventHandler() {
            @Override
            public void dispatchWebEvent(String type, MotionEvent event, JSONObject detail) {
                notifyEvent(type, detail);
            }
        });
    }

    /**
     * 启动状态
     */
    public boolean isActive() {
        // Active only between createView and dispose; updateConfig refuses to apply a config
        // otherwise.
        return container != null && !disposed;
    }

    /**
     * 不显示
     */
    public boolean isOffscreen() {
        // Reads the SessionInfo flag, not CanvasConfig.isOffscreen, so it stays false until
        // createView receives session info.
        return sessionInfo != null && sessionInfo.isOffscreen();
    }

    /**
     * 释放销毁
     */
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * 会话信息
     */
    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public String getAppId() {
        // Returns the SessionInfo session id, or a fixed literal without one. The value becomes
        // the controller's sessionId and the "appId" entry in extraInfo and temp-file data.
        return sessionInfo != null ? sessionInfo.getSessionId() : "[AppIdStub]";
    }

    /**
     * dom元素id
     */
    public String getCanvasDomId() {
        return config != null ? config.getCanvasDomId() : "[CanvasDomIdStub]";
    }


    /**
     * canvas引擎
     */
    public CanvasEngine getCanvasEngine() {
        // Null until the first applyConfig creates a controller, and null again after createView
        // resets it.
        return canvasController == null ? null : canvasController.getEngine();
    }

    /**
     * canvas显示内容
     */
    public View getCanvasView() {
        return canvasView;
    }

    /**
     * 配置参数
     */
    @SuppressLint("DefaultLocale")
    private void applyConfig(CanvasConfig config) {
        try {
            // init captures whether this is the first call before the flag is set. configured
            // stays true even if the rest of this method throws.
            boolean init = !configured;
            if (!configured) {
                configured = true;
            }
            String canvasDomId = config.getCanvasDomId();
            int width = config.getWidth();
            int height = config.getHeight();
            boolean mixRender = config.isMixRender();
            // Read from the previous config before it is replaced, so bindTouch can tell whether
            // mix-render mode flipped. On the first call the previous value is the default false.
            boolean preMixRender = this.config.isMixRender();

            this.config = config;

            // Offscreen configs get neither a touch binding nor a container background.
            if (!config.isOffscreen()) {
                boolean mixRenderChanged = preMixRender != mixRender;
                bindTouch(mixRender, mixRenderChanged, config.getBindEvents());
                // The background is skipped for cube rendering and whenever the session, not the
                // config, is offscreen.
                if (!this.cubeRender && this.isOffscreen() == false) {
                    final View view = this.container;
                    final int backgroundColor = CanvasUtil.parseColor(config.getBackgroundColor(), false);
                    view.setBackgroundColor(backgroundColor);
                }
            }

            // Builds the controller only when none exists, and that path sizes the engine to the
            // config itself.
            createController(config);

            // Only later calls compare the controller's current size with the new one. For
            // example, 300x150 to 300x200 calls resizeController(300, 200), while an unchanged
            // size does nothing.
            if (!init) {

                int preWidth = canvasController.getWidth();
                int preHeight = canvasController.getHeight();
                if (preWidth != width || preHeight != height) {
                    log(String.format("changeCanvasDimTo(px):(%d,%d)->(%d,%d)", preWidth, preHeight, width, height));
                    resizeController(width, height);
                }

            }


        } catch (Exception e) {
            // Failures are only logged, and the new config stays stored.
            CanvasLog.verboseError("Canvas:Tiny", e);
        }
    }

    /**
     * canvas释放销毁，单次调用
     */
    public void dispose() {
        log(" dispose");
        // Repeat calls return here after logging. The first call unbinds touch before destroying
        // the controller, and nulls the callback so late results and events are dropped.
        if (this.disposed) {
            return;
        }
        unbindTouch();
        if (this.canvasController != null) {
            this.canvasController.destroy();
        }
        this.callback = null;
        this.disposed = true;
    }

    /**
     * 创建view
     */
    public View createView(int width, int height) {
        return createView(width, height, null);
    }

    /**
     * 创建view
     */
    public View createView(int width, int height, SessionInfo containerData) {
        setSessionInfo(containerData);
        // Clears any earlier controller reference so the next applyConfig builds a new one against
        // the new container.
        canvasController = null;
        this.container = createContainer(context);
        return container;
    }

    /**
     * 创建控制中心
     */
    private void createController(CanvasConfig config) {
        // Runs once per controller. Later calls return here, so engine parameters from later
        // configs are never applied.
        if (canvasController != null) {
            return;
        }
        // This sessionId comes from SessionInfo and goes to the controller, while sessionId1 comes
        // from the config and goes into the engine parameters.
        String sessionId = getAppId();
        String canvasDomId = config.getCanvasDomId();
        try {

            String sessionId1 = config.getSessionId();
            String canvasId = config.getCanvasId();
            // The controller's offScreen flag is taken from the config's hidden flag, while the
            // engine parameters and view attachment use isOffscreen.
            boolean offscreen = config.isHidden();

            // Dimensions are passed as floats, so a width of 300 is written as "300.0".
            String extraInfo = buildExtraInfo((float) config.getWidth(), (float) config.getHeight());
            boolean async = false;
            final Map<String, Object> params = new HashMap<>();
            params.put("sessionId", sessionId1);
            params.put("canvasId", canvasId);
            params.put("extraInfo", extraInfo);
            params.put("asyncRender", async);
            params.put("isOffscreen", config.isOffscreen());
            params.put("canvasWidth", config.getWidth());
            params.put("canvasHeight", config.getHeight());
            params.put("preserveBackBuffer", config.getFlags().isPreserveBackBuffer());
            params.put("canvasIdPrefix", sessionInfo != null ? sessionInfo.getTraceId() : null);
            params.put("devicePixelRatio", 1);
            params.put("renderScene", this.cubeRender ? "cube" : "web");
            CanvasEngine engine = new CanvasEngine(context, params);

            // engine init dimensions
            engine.resize(config.getWidth(), config.getHeight());
            // view attach to container
            this.canvasView = !config.isOffscreen() ? attachView(container, engine) : null;

            // Requires the container made by createContainer to be a CanvasFrameLayout. Any other
            // FrameLayout throws here, the catch logs it and canvasController stays null.
            CanvasFrameLayout layout = (CanvasFrameLayout) container;
            com.alibaba.triver.triver_render.view.flutter.tinycanvas.core.CanvasConfig controllerParams =
                    new com.alibaba.triver.triver_render.view.flutter.tinycanvas.core.CanvasConfig();
            controllerParams.view = container;
            controllerParams.engine = engine;
            controllerParams.sessionId = sessionId;
            controllerParams.canvasId = canvasDomId;
            // visible follows cube rendering, not the hidden or offscreen flags.
            controllerParams.visible = cubeRender;
            controllerParams.offScreen = offscreen;
            // These come from the container's last onSizeChanged and are 0 if it has not been laid
            // out yet.
            controllerParams.width = layout.width;
            controllerParams.height = layout.height;
            this.canvasController = new CanvasController(controllerParams);

        } catch (Exception e) {
            // canvasController stays null on failure, so the next applyConfig runs this method
            // again; the engine view may already be attached by then.
            CanvasLog.errorThrown("Canvas:Tiny", e);
        }

    }

    /**
     * 更新属性
     */
    public void updateConfig(CanvasConfig config) {
        // The check is by identity, so passing the same, mutated instance again does nothing. A
        // new CanvasConfig object is needed to apply changes.
        if (config == null || config == this.config) {
            return;
        }
        if (!isActive()) {
            log("updateCanvas fail, not active");
            return;
        }
        applyConfig(config);
    }

    /**
     * API::将canvas写入临时文件
     *
     * @param args 函数调用参数
     */
    public void toTempFilePath(final Object args, final Object callbackData) {

        new CanvasTask.ResultTask() {

            @Override
            public void onResult(Object result) {
                saveTempFile(result, args, callbackData);
            }
        };
    }

    /**
     * 重新绑定事件
     */
    public void rebindTouch() {
        // Passes mixRenderChanged as false, so an existing binding is kept and only a missing or
        // failed one is retried.
        if (config.isOffscreen() == false) {
            final boolean nextMixRender = config.isMixRender();
            bindTouch(nextMixRender, false, config.getBindEvents());
        }
    }

    /**
     * 构造参数，只允许传递一次
     */
    private void setSessionInfo(SessionInfo sessionInfo) {
        // Once a value is set, later values are ignored. A null argument leaves the field unset,
        // so a later createView can still supply one.
        if (this.sessionInfo != null) {
            return;
        }
        this.sessionInfo = sessionInfo;
    }

    /**
     * 将引擎的view挂载到容器上
     */
    private View attachView(ViewGroup container, CanvasEngine engine) {
        CanvasUtil.replaceContent(container, engine.getView());
        return engine.getView();
    }

    /**
     * 调整大小
     */
    private void resizeController(int width, int height) {
        if (this.canvasController != null) {
            this.canvasController.resize(width, height);
        }
    }

    /**
     * 存储临时文件数据
     */
    private void saveTempFile(final Object result, final Object args, final Object callbackData) {

        // Result handling and the plugin call run on the main thread, with the result expected as
        // a byte array. A null result still goes to the plugin, with null bytes.
        CanvasUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                Object resultObj = result;
                byte[] resultData;
                if (resultObj != null) {
                    resultData = (byte[]) resultObj;
                    log("toTempFilePath result:" + resultData.length);
                } else {
                    log("toTempFilePath result empty!");
                    resultData = null;
                }
                final Map<String, Object> imageData = new HashMap<>();
                imageData.put("appId", getAppId());
                // The id is the current time in milliseconds, written as a decimal string.
                imageData.put("id", String.valueOf(System.currentTimeMillis()));
                imageData.put("bytes", resultData);
                // getSessionInfo() is dereferenced here, so this path needs session info from
                // createView.
                imageData.put("sessionId", getSessionInfo().getAppId());

                ImagePlugin plugin = ImagePluginHub.getInstance().getImagePlugin();
                ImagePlugin.ImageResultCallback callback = new ImagePlugin.ImageResultCallback() {
                    @Override
                    public void onResult(JSONObject data) {
                        CanvasLog.verbose("toTempFilePath save finished:" + data);
                        final JSONObject expResult = new JSONObject();
                        // An "error" key from the plugin takes precedence. Otherwise both paths
                        // are copied, and fastjson's getString gives null for an absent key.
                        if (data.containsKey("error")) {
                            expResult.put("error", data.getString("error"));
                            CanvasLog.verbose("toTempFilePath save to file fail");

                        } else {
                            expResult.put("apFilePath", data.getString("apFilePath"));
                            expResult.put("tempFilePath", data.getString("tempFilePath"));
                        }

                        dispatchResult(expResult, callbackData);
                    }
                };
                plugin.saveToTempFile(imageData, callback);
            }
        });
    }

    /**
     * 绑定touch事件到容器上
     */
    private void bindTouch(boolean mixRender, boolean mixRenderChanged, List<String> bindEvents) {
        View container = getContainer();
        if (container == null) {
            return;
        }
        // A mode change drops the existing binding first, so the touchBound check below lets it
        // rebind in the new mode.
        if (mixRenderChanged) {
            unbindTouch();
        }
        if (touchBound) {
            // 已有绑定
            return;
        }
        // In cube rendering a binding needs a non-empty event list; web rendering binds
        // regardless.
        if (cubeRender && (bindEvents == null || bindEvents.isEmpty())) {
            return;
        }
        boolean bindResult;
        // The producer is reused across calls and only rebuilt after unbindTouch clears it.
        if (eventProducer == null) {
            eventProducer = createEventProducer();
        }
        if (cubeRender) {
            eventProducer.setBindEvents(bindEvents);
            bindResult = eventProducer.bindTouchEventForCube(container, mixRender);
            log("bindTouchEvent(cube): result=" + bindResult);
        } else {
            bindResult = eventProducer.bindTouchEvent(container, mixRender);
            log("bindTouchEvent(web): " + "mixRender=" + CanvasUtil.isInFrameLayout(container) + ",bindResult="
                    + bindResult);
        }

        // A failed bind leaves touchBound false, so the next bindTouch or rebindTouch tries again.
        touchBound = bindResult;
    }

    /**
     * 返回数据
     */
    private void dispatchResult(JSONObject expResult, Object callbackData) {
        // Results that arrive before setCallback or after dispose are dropped.
        if (callback != null) {
            callback.onResult(expResult, callbackData);
        }
    }

    /**
     * 抛出事件
     */
    private void notifyEvent(String type, JSONObject detail) {

        if (callback != null) {
            // The element id is written into the caller's detail object itself before that object
            // is passed on.
            if (!TextUtils.isEmpty(getCanvasDomId())) {
                detail.put("element", getCanvasDomId());
            }
            callback.onEvent(type, detail);
        }
    }

    /**
     * 构造 extraInfo JSON，失败时返回空串
     */
    private String buildExtraInfo(float width, float height) {
        // Starts empty, so a serialization failure returns an empty string.
        String extraInfo = "";
        try {
            Map<String, String> map = new HashMap<>();
            map.put("appId", getAppId());
            map.put("width", String.valueOf(width));
            map.put("height", String.valueOf(height));
            map.put("pagePath", getPagePath());
            map.put("canvasDomId", getCanvasDomId());
            extraInfo = JSON.toJSONString(map);
        } catch (Exception e) {
            CanvasLog.errorThrown("Canvas:Tiny", e);
        }
        return extraInfo;
    }

    /**
     * 设置回调
     */
    public void setCallback(CanvasCallbackBase callback) {
        this.callback = callback;
    }

    /**
     * 设置是否为魔方(cube)渲染场景
     */
    public void setCubeRender(boolean cubeRender) {
        // Read when binding touch, setting the background and building the controller, and affects
        // only those steps run after it is set.
        this.cubeRender = cubeRender;
    }

    /**
     * 创建容器，子类可覆盖
     */
    protected FrameLayout createContainer(Context context) {
        return new CanvasFrameLayout(context);
    }

    /**
     * log trace
     */
    private void log(String message) {

        // The hashCode prefix tells the log lines of different widget instances apart.
        CanvasLog.verbose(String.format("TinyCanvasWidget(%s):%s", String.valueOf(hashCode()), message));

    }

    /**
     * 记录自身尺寸的容器
     */
    private class CanvasFrameLayout extends FrameLayout {

        /**
         * The last size reported by onSizeChanged, 0 before the first layout. createController
         * copies these into the controller parameters.
         */
        public int width;
        public int height;

        CanvasFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int layoutWidth, int layoutHeight, int oldLayoutWidth, int oldLayoutHeight) {
            super.onSizeChanged(layoutWidth, layoutHeight, oldLayoutWidth, oldLayoutHeight);
            this.width = layoutWidth;
            this.height = layoutHeight;

            // Forwards the change to native code only when a controller with an engine exists and
            // its native handle is non-zero. Before that the size is only recorded.
            if (canvasController != null && canvasController.getEngine() != null) {
                // notify native canvas view of the resize
                long nativeHandle = canvasController.getEngine().getNativeHandle();
                if (nativeHandle != 0) {
                    TBFlutterCanvasEngine.resizeCanvasView(nativeHandle, layoutWidth, layoutHeight, oldLayoutWidth,
                            oldLayoutHeight);
                }
            }
        }
    }

}
