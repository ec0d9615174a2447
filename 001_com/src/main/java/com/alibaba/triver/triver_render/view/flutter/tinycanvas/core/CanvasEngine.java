/*
 * Owns one NativeCanvasProxy built from CanvasOptions, which are parsed from a parameter map.
 * Calls for size, view, handle and images pass straight to the proxy. destroy hands
 * destroyInternal to TinyUtils.runOnMainThread. There a volatile flag lets the proxy be destroyed
 * once, however many times destroy is called.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.CanvasOptions;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyUtils;

import java.util.HashMap;
import java.util.Map;

public class CanvasEngine {
    private Context context;
    private CanvasOptions options;
    private NativeCanvasProxy proxy;
    private boolean offScreen;
    private volatile boolean destroyed;


    public CanvasEngine(Context context, Map<String, Object> params) {
        this.context = context;
        // A null map is treated as empty, so CanvasOptions.fromMap always receives a map.
        if (params == null) {
            params = new HashMap<>();
        }
        options = CanvasOptions.fromMap(params);
        logMessage("CreateGCanvasObject:options=" + options);
        this.proxy = new NativeCanvasProxy(context, options);
        offScreen = options.isOffscreen;
        destroyed = false;
    }

    private void destroyInternal() {
        // A second run finds the flag already set and returns, so proxy.destroy is not repeated.
        if (destroyed) {
            logMessage("destroy:skip, has destroyed");
            return;
        }
        logMessage("destroy");
        destroyed = true;
        if (proxy != null) {
            proxy.destroy();
        }
    }

    /**
     * Returns 0 when there is no proxy, and also after the proxy has been destroyed, since the
     * proxy resets its handle to 0.
     */
    public long getNativeHandle() {
        return proxy != null ? proxy.getNativeHandle() : 0;
    }

    public void destroy() {
        TinyUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                destroyInternal();
            }
        });
    }

    /**
     * The body is empty, so every message passed here is discarded.
     */
    private void logMessage(String msg) {
    }

    public String getCanvasId() {
        return options.canvasId;
    }

    /**
     * This is the proxy's stored width, not the width in the options. It stays 0 until resize sets
     * it.
     */
    public int getWidth() {
        return proxy.getWidth();
    }

    public int getHeight() {
        return proxy.getHeight();
    }

    public boolean isOffScreen() {
        return offScreen;
    }

    public FrameLayout getView() {
        return proxy.getView();
    }

    public void uploadImages(Map<String, Bitmap> images) {
        proxy.onBitmaps(getCanvasId(), images);
    }

    /**
     * Only records the new size in the proxy.
     */
    public void resize(int width, int height) {
        proxy.setSize(width, height);
    }
}
