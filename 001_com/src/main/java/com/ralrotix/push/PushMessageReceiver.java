/*
 * Receives callbacks from the JPush SDK and feeds them into PushManager. Custom messages and
 * arriving notifications are parsed from their JSON extras into a MessageInfo. A missing title or
 * content is filled from the SDK message, and the SDK message id replaces the server id when
 * present. The result goes to handleJPushMessage, which stores it and tracks statistics. Opening a
 * notification launches the app, hands any response_params to the main service's action skip and
 * tracks the click. The remaining callbacks only log or call the base class.
 */
package com.ralrotix.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.data.PushDataParser;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.util.Logger;

/**
 * 极光推送回调接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    private void ignoreCustomMessage(Context context, CustomMessage customMessage) {
    }

    //tag 操作的结果
    @Override
    public void onTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    //检查 tag 的结果
    @Override
    public void onCheckTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    //alias 操作的结果
    @Override
    public void onAliasOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    //手机号操作的结果
    @Override
    public void onMobileNumberOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    //Push 服务的连接状态发生变化时
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.info("PushMessageReceiver", "[onConnected] " + isConnected);
    }

    //注册成功
    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.info(TAG, "[onRegister] " + registrationId);
    }

    //接收到推送下来的自定义消息
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.info(TAG, "[onMessage] " + customMessage);
        // If extra is not valid JSON, the JSONException leaves info null and the message is
        // dropped.
        MessageInfo info = null;
        try {
            JSONObject obj = new JSONObject(customMessage.extra);
            info = PushDataParser.parseMessageInfoFromJSONObject(obj);
            if (TextUtils.isEmpty(info.getTitle())) {
                info.setTitle(customMessage.title);
            }
            if (TextUtils.isEmpty(info.getContent())) {
                info.setContent(customMessage.message);
            }

            // When present, the SDK message id replaces any server id from the extras and is what
            // handleJPushMessage reports in exposure statistics.
            if (!TextUtils.isEmpty(customMessage.messageId)) {
                info.setServerId(customMessage.messageId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (info != null) {
            PushManager.getInstance(ContextUtil.get().getContext()).handleJPushMessage(info);
        }
    }

    //接收到推送下来的通知， 第一个参数context为上下文对象，第二个参数message为通知内容。
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Logger.info(TAG, "[onNotifyMessageArrived] " + message);
        MessageInfo info = null;
        // This catch takes any Exception, not just JSONException. A failure after info has been
        // assigned, such as in the debug toast, keeps the parsed message.
        try {
            JSONObject obj = new JSONObject(message.notificationExtras);
            info = PushDataParser.parseMessageInfoFromJSONObject(obj);
            if (TextUtils.isEmpty(info.getTitle())) {
                info.setTitle(message.notificationTitle);
            }
            if (TextUtils.isEmpty(info.getContent())) {
                info.setContent(message.notificationContent);
            }
            if (!TextUtils.isEmpty(message.msgId)) {
                info.setServerId(message.msgId);
            }
            if (TestUtil.isDebugMode()) {
                ToastUtils.showSysToast("收到了通知，");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.debug(TAG, e.toString());
        }
        // The fallback parses the raw extras string only while info is still null, meaning the
        // JSONObject could not be built or parsing failed before assignment. It repeats the same
        // filling of title, content and id.
        if (info == null){
            info = PushDataParser.parseMessageInfoFromJSONObject(message.notificationExtras);
            if (TextUtils.isEmpty(info.getTitle())) {
                info.setTitle(message.notificationTitle);
            }
            if (TextUtils.isEmpty(info.getContent())) {
                info.setContent(message.notificationContent);
            }
            if (!TextUtils.isEmpty(message.msgId)) {
                info.setServerId(message.msgId);
            }
        }

        // A message that survives either parse path goes to handleJPushMessage; otherwise only a
        // failure line is logged.
        if (info != null) {
            PushManager.getInstance(ContextUtil.get().getContext()).handleJPushMessage(info);
            Logger.debug(TAG,"保存进去");
        }else {
            Logger.debug(TAG,"保存失败");
        }
    }

    //通知内容被打开
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger.info(TAG, "[onNotifyMessageOpened] " + message);
        // The app's launcher intent is started first, then response_params, if non-empty, goes to
        // the main service. A JSON error skips both steps.
        try {
            JSONObject obj = new JSONObject(message.notificationExtras);
            String params = obj.optString("response_params");
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            context.startActivity(launch);
            if (!TextUtils.isEmpty(params)) {
                ARouterUtils.newIMainService().handleActionSkip(context, obj.optString("response_params"));
            }
            if (TestUtil.isDebugMode()) {
                ToastUtils.showSysToast("极光通道打开");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The click is tracked even when the extras fail to parse, using the SDK message id and
        // the JPush channel label.
        StatisticsTracker.trackClick("receive_push", message.msgId, 0, message.notificationTitle, JPushHelper.PUSH_CHANNEL);
    }

    //通知栏上的按钮事件
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.info(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the button extra and only logs which button was pressed. No action follows for any
        // value, and a null extra returns early.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Logger.debug(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Logger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.info(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.info(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base class handles the check first; this override only adds a log line with the
        // state and source.
        super.onNotificationSettingsCheck(context, isOn, source);
        Logger.info(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
