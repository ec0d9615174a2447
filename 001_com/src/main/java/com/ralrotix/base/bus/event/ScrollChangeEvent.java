package com.ralrotix.base.bus.event;

/**
 * 列表滚动后通知视频控件重新加载
 */
public class ScrollChangeEvent {
}
