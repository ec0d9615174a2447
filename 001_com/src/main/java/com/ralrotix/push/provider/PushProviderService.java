package com.ralrotix.push.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.push.JPushHelper;
import com.ralrotix.push.PushManager;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.data.PushDataParser;
import com.ralrotix.push.data.PushLocalDataSource;
import com.ralrotix.push.data.PushRemoteDataSource;
import com.ralrotix.push.database.DatabaseHolder;

/**
 * 推送服务（极光通道）
 */
@Route(path = "/push/provider/PushProviderService")
public class PushProviderService implements IPushService {
    //上报 clientId 时的推送通道类型：极光
    private static final int CLIENT_TYPE_JPUSH = 1;

    private Context context;

    private Context getContext() {
        return context != null ? context : ContextUtil.get().getContext();
    }

    private void beginRemoteTask(String loadingType, int verifyType, LoadDataCallback callback) {
        Task task = new Task();
        task.setLoadingType(loadingType);
        task.setVerifyType(verifyType);
        new PushRemoteDataSource().beginTask(task, callback);
    }

    private static final LoadDataCallback IGNORE_RESULT = new LoadDataCallback() {
        @Override
        public void onLoadingSuccess(Object data) {
        }

        @Override
        public void onLoadingFailed(String msg) {
        }
    };

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void init() {
        initPush(getContext());
    }

    @Override
    public void initPush(Context context) {
        JPushHelper.initJPush((Application) context.getApplicationContext());
    }

    @Override
    public void registerPush() {
        PushManager.getInstance(getContext()).uploadClientId(CLIENT_TYPE_JPUSH, JPushHelper.getRegistrationId());
    }

    @Override
    public void restartPush() {
        JPushHelper.resumePush();
    }

    @Override
    public boolean isPushEnabled() {
        return !JPushHelper.isPushStopped();
    }

    @Override
    public void stopPushService() {
        JPushHelper.stopPush();
    }

    @Override
    public void startPushService() {
        JPushHelper.resumePush();
    }

    @Override
    public void resumePush() {
        JPushHelper.resumePush();
    }

    @Override
    public void enablePush() {
        JPushHelper.resumePush();
    }

    @Override
    public void setPushAlias(String alias) {
        bindUser();
    }

    @Override
    public void reportPushEvent(String pushToken, String messageId, String title, String content, long sendTime, String extra) {
        StatisticsTracker.trackExposure("receive_push", messageId, 0, title, JPushHelper.PUSH_CHANNEL);
    }

    @Override
    public String getPushTokenFor(String channel) {
        if (JPushHelper.PUSH_CHANNEL.equals(channel)) {
            return JPushHelper.getRegistrationId();
        }
        return PreferencesManager.getDefaultSharedPreference(getContext()).getString("push_key_clientid_getui", "");
    }

    @Override
    public String getDeviceToken() {
        return JPushHelper.getRegistrationId();
    }

    @Override
    public void clearPushBadge() {
        PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(getContext());
        preferencesManager.putBoolean("has_new_message", false);
        preferencesManager.commit();
    }

    @Override
    public void loadPushMessages(int pageIndex, LoadDataCallback callback) {
        Task task = new Task();
        task.setLoadingType(PushLocalDataSource.LOADING_MESSAGES);
        new PushLocalDataSource().beginTask(task, callback);
    }

    @Override
    public void bindUser() {
        beginRemoteTask("bindJgId", 0, IGNORE_RESULT);
    }

    @Override
    public void onLogout() {
        beginRemoteTask("unBindJg", 0, IGNORE_RESULT);
    }

    @Override
    public void queryTaskResult(int taskId, LoadDataCallback callback) {
        beginRemoteTask("message_task_id", taskId, callback);
    }

    @Override
    public String queryNotifyItem(String itemId) {
        MessageInfo info = DatabaseHolder.getInstance(getContext()).getMessageInfoDao().findByExtraParam("%" + itemId + "%");
        return info == null ? "" : GsonUtil.toJson(info);
    }

    @Override
    public void saveNotifyMessage(String json) {
        MessageInfo info = PushDataParser.parseMessageInfoFromJSONObject(json);
        PushManager.getInstance(getContext()).persistMessage(info, false);
    }
}
