package com.ralrotix.push.event;

import com.ralrotix.base.base.BaseMessage;

/**
 * 推送消息事件（EventBus），what 取 PushCodes.EVENT_*
 */
public class PushEvent extends BaseMessage {

    public PushEvent(int what) {
        super(what);
    }
}
