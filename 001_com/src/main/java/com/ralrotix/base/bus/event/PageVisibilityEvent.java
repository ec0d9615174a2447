package com.ralrotix.base.bus.event;

/**
 * 页面（Activity）生命周期/可见性变化，EventBus 发给页面里的视频控件
 */
public class PageVisibilityEvent {

    private final int state;

    public PageVisibilityEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
