/*
 * Creates one native canvas through TBFlutterCanvasEngine and keeps its handle. An offscreen
 * canvas gets only a native handle. An onscreen canvas also starts a Flutter engine, which
 * supplies the view and is bound to that handle. The width and height here are plain fields
 * changed only by setSize and the setters. They are separate from the pixel size given at
 * creation.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.CanvasOptions;
import com.taobao.android.tb_flutter.TBFlutterCanvasEngine;

import java.util.Map;

public class NativeCanvasProxy {
    private long nativeHandle = 0;
    private int width = 0;
    private int height = 0;
    private TBFlutterCanvasEngine flutterEngine;
    private final String tag = "FCanvasNativeProxy";
    private boolean offScreen = false;

    public NativeCanvasProxy(Context context, CanvasOptions options) {
        TBFlutterCanvasEngine.Settings settings = new TBFlutterCanvasEngine.Settings();
        settings.session_id = options.sessionId;
        settings.canvas_id = options.canvasId;
        // The pixel size is the options size times devicePixelRatio, truncated. For example, 101 ×
        // 1.5 = 151.5 becomes 151.
        settings.width = (int)(options.canvasWidth * options.devicePixelRatio);
        settings.height = (int)(options.canvasHeight * options.devicePixelRatio);
        this.offScreen = options.isOffscreen;
        if(offScreen) {
            nativeHandle = TBFlutterCanvasEngine.createOffScreenCanvas(settings);
        } else {
            flutterEngine = new TBFlutterCanvasEngine();
            flutterEngine.init(context, 1.0F, false, 1, options.sessionId, null);
            nativeHandle = TBFlutterCanvasEngine.createOnScreenCanvas(settings);
            // The engine is bound to the handle only after the onscreen canvas exists.
            flutterEngine.setOnScreenNativeCanvasHandle(nativeHandle);
        }
    }

    public FrameLayout getView() {
        // An offscreen canvas has no Flutter engine, so its view is null.
        if (flutterEngine != null) {
            return flutterEngine.getFlutterCanvasView();
        }
        return null;
    }

    public void destroy() {
        // The native canvas is destroyed first, and then the Flutter engine for an onscreen
        // canvas. The handle is set to 0 afterwards, so getNativeHandle reports 0 from then on.
        TBFlutterCanvasEngine.destroyNativeCanvas(nativeHandle);
        if(!offScreen) {
            flutterEngine.destory();
            flutterEngine = null;
        }
        nativeHandle = 0;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        // Only the stored values change; nothing here resizes the native canvas.
        this.width = width;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void onBitmaps(String canvasId, Map<String, Bitmap> images) {
    }

}
