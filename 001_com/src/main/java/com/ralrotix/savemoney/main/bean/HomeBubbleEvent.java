/*
 * Defines a BaseMessage subtype whose postEvent sends a new instance, with what set to
 * NOTIFY_SHOW_BUBBLE, to the default EventBus.
 */
package com.ralrotix.savemoney.main.bean;

import com.ralrotix.base.base.BaseMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 气泡消息事件
 */
public class HomeBubbleEvent extends BaseMessage {
    public static final int NOTIFY_SHOW_BUBBLE = 110;

    /**
     * 分发气泡消息
     */
    public static void postEvent() {
        BaseMessage message = new HomeBubbleEvent();
        message.setWhat(NOTIFY_SHOW_BUBBLE);
        // Delivered to subscribers of the default bus that accept BaseMessage or this subtype.
        EventBus.getDefault().post(message);
    }
}
