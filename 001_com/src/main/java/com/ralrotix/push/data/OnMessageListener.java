package com.ralrotix.push.data;

import com.ralrotix.push.bean.MessageItem;

/**
 * 消息中心条目点击/长按监听
 */
public interface OnMessageListener {

    void onClickItem(MessageItem item);

    boolean onLongClickItem(MessageItem item);
}
