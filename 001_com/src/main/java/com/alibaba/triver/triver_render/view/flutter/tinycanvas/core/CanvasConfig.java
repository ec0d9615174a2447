/*
 * Holds the settings read by CanvasController's constructor, namely engine, width and height.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.core;

import android.view.View;

public class CanvasConfig {
    public String sessionId;
    public String canvasId;
    public CanvasEngine engine;
    public int width;
    public int height;
    public boolean offScreen;
    public boolean visible;
    public View view;
}
