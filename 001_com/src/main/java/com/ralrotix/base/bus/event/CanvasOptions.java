package com.ralrotix.base.bus.event;

/**
 * 视频所在区域可见/不可见
 */
public class CanvasOptions {

    private final boolean visible;

    public CanvasOptions(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
