/*
 * Declares the push-notification contract obtained through ARouter. It covers SDK setup and
 * registration, switching delivery on or off, alias and user binding, event reporting, clearing
 * the badge, and storing messages and reminders. There are two initializers: initPush, which takes
 * a context, and init, which takes no arguments.
 */
package com.ralrotix.base.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.data.LoadDataCallback;

/**
 * 消息推送服务
 */
public interface IPushService extends IProvider {

    /**
     * 初始化推送SDK
     */
    void initPush(Context context);

    void registerPush();

    void restartPush();

    /**
     * 获取消息推送开关
     */
    boolean isPushEnabled();

    /**
     * 关闭消息推送
     */
    void stopPushService();

    /**
     * 开启消息推送
     */
    void startPushService();

    void resumePush();

    /**
     * 设置推送别名（用户唯一标识）
     */
    void setPushAlias(String alias);

    /**
     * 上报推送相关事件
     */
    void reportPushEvent(String pushToken, String messageId, String title, String content, long sendTime, String extra);

    /**
     * 获取推送Token（按不同通道类型）
     */
    String getPushTokenFor(String channel);

    /**
     * 清除角标/未读数
     */
    void clearPushBadge();

    /**
     * enablePush, startPushService and resumePush all take no arguments yet are declared
     * separately, so each needs its own implementation.
     */
    void enablePush();
    /**
     * 请求推送消息列表
     */
    void loadPushMessages(int pageIndex, LoadDataCallback callback);

    /**
     * Takes no channel, unlike getPushTokenFor.
     */
    String getDeviceToken();

    /**
     * 初始化推送（无参，取应用上下文）
     */
    void init();

    /**
     * 绑定极光 registrationId 到当前用户
     */
    void bindUser();

    /**
     * 退出登录：解绑极光 registrationId
     */
    void onLogout();

    /**
     * 查询推送任务结果
     */
    void queryTaskResult(int taskId, LoadDataCallback callback);

    /**
     * 查询某商品的提醒消息（JSON，没有时为空串）
     */
    String queryNotifyItem(String itemId);

    /**
     * 保存 H5 传来的提醒消息
     */
    void saveNotifyMessage(String json);
}
