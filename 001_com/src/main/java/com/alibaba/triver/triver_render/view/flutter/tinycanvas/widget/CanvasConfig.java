/*
 * A plain mutable holder for one canvas's settings, passed to TinyCanvasWidget.updateConfig. The
 * widget keeps the instance and reads it again whenever it binds touch, sets the background or
 * creates its controller. Each field starts at a default (zero, false, a fresh CanvasFlags or
 * null) until a setter changes it. No setter checks its argument.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

import java.util.List;

/**
 * Tiny Canvas 配置参数
 */
public class CanvasConfig {

    /**
     * canvas dom id
     */
    private String canvasDomId = "";

    /**
     * canvas 宽
     */
    private int width = 0;

    /**
     * canvas 高
     */
    private int height = 0;

    /**
     * 混合渲染
     */
    private boolean mixRender = false;

    /**
     * 离屏
     */
    private boolean offscreen = false;

    /**
     * Not the same as offscreen. The widget copies hidden into the controller's offScreen setting,
     * while offscreen decides touch binding, the background and whether the engine view is
     * attached.
     */
    private boolean hidden = false;

    /**
     * canvas 标志位
     */
    private CanvasFlags flags = new CanvasFlags();

    /**
     * 背景色
     */
    private String backgroundColor;

    /**
     * 需要处理的事件集合
     */
    private List<String> bindEvents;

    /**
     * sid
     */
    private String sessionId;

    /**
     * cid
     */
    private String canvasId;

    private String appId;

    private String elementId;

    private boolean disableScroll;

    private List<String> propertyKeys;

    private boolean webgl;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCanvasId(String canvasId) {
        this.canvasId = canvasId;
    }

    public void setCanvasDomId(String canvasDomId) {
        this.canvasDomId = canvasDomId;
    }

    /**
     * Width and height are pixels. The widget sizes the engine with them, and on later updates
     * compares them with the controller's current size to decide whether to resize.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMixRender() {
        return mixRender;
    }

    public boolean isOffscreen() {
        return offscreen;
    }

    /**
     * Null by default. CanvasUtil.parseColor parses it when the widget sets the container
     * background.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Null by default. In cube rendering the widget binds no touch events while this is null or
     * empty.
     */
    public List<String> getBindEvents() {
        return bindEvents;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * The widget dereferences this when building engine parameters, so it has to stay non-null.
     */
    public CanvasFlags getFlags() {
        return flags;
    }

    public String getCanvasId() {
        return canvasId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOffscreen(boolean offscreen) {
        this.offscreen = offscreen;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setMixRender(boolean mixRender) {
        this.mixRender = mixRender;
    }

    public String getCanvasDomId() {
        return canvasDomId;
    }

    public void setBindEvents(List<String> bindEvents) {
        this.bindEvents = bindEvents;
    }

    public void setFlags(CanvasFlags flags) {
        this.flags = flags;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    public void setPropertyKeys(List<String> propertyKeys) {
        this.propertyKeys = propertyKeys;
    }

    public void setWebgl(boolean webgl) {
        this.webgl = webgl;
    }
}
