/*
 * Turns a MessageInfo into a row model for MultiTypeAsyncAdapter. It keeps only the id, server id,
 * title, content, icon URL, response params as the action, and a preformatted time, plus an
 * OnMessageListener the row can reach.
 */
package com.ralrotix.push.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.push.R;
import com.ralrotix.push.PushCodes;
import com.ralrotix.push.data.OnMessageListener;
import com.ralrotix.push.main.TimeFormatUtils;

public class MessageItem implements MultiTypeAsyncAdapter.IItem {
    private long mId;
    //标题
    private String title;

    //内容
    private String content;
    private String timeFormat;
    private String action;
    private String mServerId;

    private OnMessageListener messageListener;
    private String iconUrl;


    /**
     * A null MessageInfo yields null, so callers building a list must skip null results. The
     * listener is stored as given, and a null listener is allowed.
     */
    public static MessageItem infoConverItem(MessageInfo info, OnMessageListener listener) {
        if (info == null) {
            return null;
        }
        MessageItem item = new MessageItem();
        item.setMessageListener(listener);
        item.setmId(info.getId());
        // The relative time text is computed once here from the send time. It does not change
        // later unless the item is converted again.
        item.setTimeFormat(info.getTime());
        item.setTitle(info.getTitle());
        item.setContent(info.getContent());
        // The item's action is the message's response params string, not its response type.
        item.setAction(info.getResponseParams());
        item.setIconUrl(info.getIconUrl());
        item.setServerId(info.getServerId());
        return item;
    }


    @Override
    public int getType() {
        // The row layout resource id is returned as the view type, so every MessageItem uses the
        // same layout.
        return R.layout.message_rv_list_item;
    }

    @Override
    public int getVariableId() {
        return PushCodes.TYPE_DEFAULT;
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public OnMessageListener getMessageListener() {
        return messageListener;
    }

    public String getServerId() {
        return mServerId;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getTitle() {
        return title;
    }

    public long getmId() {
        return mId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMessageListener(OnMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setServerId(String serverId) {
        mServerId = serverId;
    }

    /**
     * The raw timestamp is not kept; only the TimeFormatUtils.formatRelativeTime result is stored,
     * and getTimeFormat returns that text.
     */
    public void setTimeFormat(long time) {
        this.timeFormat = TimeFormatUtils.formatRelativeTime(time);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }
}
