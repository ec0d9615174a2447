/*
 * Holds three rendering flags for one canvas, each false until set. In the widget only
 * preserveBackBuffer is read, and it goes into the engine parameters when the controller is
 * created.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

public class CanvasFlags {

    private boolean alpha;
    private boolean antialias;
    private boolean preserveBackBuffer;

    public boolean isAlpha() {
        return alpha;
    }

    public boolean isAntialias() {
        return antialias;
    }

    public boolean isPreserveBackBuffer() {
        return preserveBackBuffer;
    }

    public void setAlpha(boolean alpha) {
        this.alpha = alpha;
    }

    public void setAntialias(boolean antialias) {
        this.antialias = antialias;
    }

    public void setPreserveBackBuffer(boolean preserveBackBuffer) {
        this.preserveBackBuffer = preserveBackBuffer;
    }
}
