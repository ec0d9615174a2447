/*
 * Central handler for push messages: it checks server ids for duplicates, decides whether a
 * message becomes a system notification or a task dialog, stores it in the local message database
 * on a background thread, and reports exposure statistics. A lazily created singleton holds the
 * application context, the preferences and one notification builder that every showNotification
 * call reuses. The entry points are receiveMessage, receiveMessageSilently and handleJPushMessage.
 * A saved message sets the has_new_message flag and posts an EVENT_MESSAGE_SAVED PushEvent.
 * Tapping a notification sends a broadcast to the nested RouterBroadcastReceiver, which reads the
 * extras back and routes through ARouter.
 */
package com.ralrotix.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NotifyCompatYc;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.bean.MsgTaskResultBean;
import com.ralrotix.push.data.PushRemoteDataSource;
import com.ralrotix.push.database.DatabaseHolder;
import com.ralrotix.push.event.PushEvent;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import app.log.util.Logger;

/**
 * 消息管理输入点
 * 保存消息，展示消息等
 */
public class PushManager {
    /**
     * The action and extra keys are shared by showNotification, which packs them into the tap
     * intent, and RouterBroadcastReceiver, which unpacks them, so both sides must use the same
     * names.
     */
    public static final String ACTION_ROUTER = "router_action";
    public static final String ACTION_ALARM = "alarm_action";
    public static final String KEY_ROUTER = "router_key";
    public static final String KEY_NOTIFY_ID = "notify_id";
    public static final String KEY_CLIENT_STAT = "clientStat";
    public static final String KEY_SERVER_ID = "serverId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    /**
     * The same Random supplies both the PendingIntent request code and the notification id.
     */
    private Random random;
    /**
     * The field is static and is assigned in initNotification when the singleton is built.
     */
    private static NotificationManager nm;
    private Notification notification;
    /**
     * One builder is reused by every showNotification call, and each call overwrites its title,
     * text, time and content intent before building.
     */
    private NotificationCompat.Builder builder;
    /**
     * These are inclusive bounds for the random ids: nextInt(max + 1 - min) + min yields 1000 to
     * 100000.
     */
    int max = 100000;
    int min = 1000;
    private PreferencesManager preferencesManager;

    private static PushManager instance = null;

    private Context context;


    /**
     * Queries the message table on the calling thread. If the database holder is unavailable it
     * returns false, so the message is treated as new.
     */
    private boolean hasExisted(String serverId) {
        boolean hasExisted = false;
        if (DatabaseHolder.getInstance(context) != null) {
            MessageInfo messageInfo = DatabaseHolder.getInstance(context).getMessageInfoDao().findByServerId(serverId);
            if (messageInfo != null) {
                hasExisted = true;
            }
        }
        return hasExisted;
    }


    /**
     * The singleton is created lazily under synchronization. Only the first caller's context is
     * used, and later contexts are ignored.
     */
    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context);
        }
        return instance;
    }

    private PushManager(Context context) {
        // Keeps the application context, so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
        preferencesManager = PreferencesManager.getDefaultSharedPreference(context);
        // Must run here, because random, builder and nm are all created in initNotification and
        // showNotification relies on them.
        initNotification();
    }

    //创建状态栏通知
    private void initNotification() {
        random = new Random();
        // The same channel id is passed to setONotifyChannel in showNotification.
        String channelId = "com.ralrotix.sdhnotity";
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_launcher)// 通知图标
                .setAutoCancel(true)  //设置点击以后取消通知
                .setWhen(System.currentTimeMillis())
                .setPriority(android.app.Notification.PRIORITY_DEFAULT)
                .setTicker("您有一条新通知");
        nm = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }


    //消息写库保存
    private synchronized void saveMessageLocked(MessageInfo info) {
        persistMessage(info, true);
    }

    /**
     * Notification and dialog types both become a system notification, but only when showMessage
     * is set. The task type opens the task dialog whatever showMessage is, and other types show
     * nothing. Exposure is tracked for every type, with a null channel label.
     */
    private synchronized void dispatchMessage(MessageInfo info, boolean showMessage) {
        switch (info.getNotifyType()) {
            case PushCodes.TYPE_NOTIFICATION:
                if (showMessage) {
                    String params = info.getResponseParams();
                    showNotification(info.getTitle(), info.getContent(), params, info.getClientStat(), info.getServerId());
                }
                break;
            case PushCodes.TYPE_TASK:
                showTaskDialog(info);
                break;
            case PushCodes.TYPE_DIALOG:
                if (showMessage) {
                    String params = info.getResponseParams();
                    showNotification(info.getTitle(), info.getContent(), params, info.getClientStat(), info.getServerId());
                }
                break;
            default:
                break;

        }
        StatisticsTracker.trackExposure("receive_push", info.getServerId(), 0, info.getTitle(), null);
    }

    /**
     * Commits the id and its type at once, so they persist even if the upload that follows fails.
     */
    private void saveClientId(String clientId, int type) {
        preferencesManager.putString("push_key_clientid_getui", clientId);
        preferencesManager.putInt("push_key_type_getui", type);
        preferencesManager.commit();
    }


    //显示任务弹窗以及处理事件
    private void showTaskDialog(MessageInfo info) {
        final int taskId = info.getTaskId();
        // The task result is fetched through the push provider service found by its ARouter path.
        // Only a result of type 1 that has not expired opens the pass dialog, and a failed load is
        // ignored.
        IPushService service = (IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation();
        service.queryTaskResult(taskId, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (data == null) return;
                if (!(data instanceof MsgTaskResultBean)) return;
                final MsgTaskResultBean result = (MsgTaskResultBean) data;
                if (result.getType() != 1) return;
                if (!result.isExpire()) {
                    // Navigation runs on the UI thread through ThreadUtils and passes the task id
                    // and the result serialized to JSON. The runnable then removes itself from the
                    // UI queue.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance().build("/push/messagePassDialog").withInt("taskId", taskId).withString("messageInfo", GsonUtil.toJson(result)).navigation();
                            ThreadUtils.removeFromUIThread(this);
                        }
                    };
                    ThreadUtils.runInUIThread(runnable);
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
            }
        });
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                                              消息管理入口
    //----------------------------------------------------------------------------------------------------------------------------------------------------------

    //保存极光发来的消息
    public void handleJPushMessage(MessageInfo info) {
        // Type 0 is TYPE_TASK, so the task dialog is opened before the message is stored.
        if (info.getNotifyType() == 0) {
            showTaskDialog(info);
        }
        // With invokeCallback true, persistMessage returns early for task and notification types,
        // so from here only other types are written.
        persistMessage(info, true);
        // Exposure here carries the JPush channel label, while dispatchMessage passes null.
        StatisticsTracker.trackExposure("receive_push", info.getServerId(), 0, info.getTitle(), JPushHelper.PUSH_CHANNEL);
    }

    public void saveMessage(MessageInfo info) {
        persistMessage(info, true);
    }

    /**
     * Fills in defaults and inserts the message on a worker thread. When invokeCallback is true,
     * task and notification types return before anything is stored; with false, every type is
     * stored. Example: a message with time 0 and no user id gets the current time, and because
     * getCurrentUserId returns null it gets USERID_FOR_ALL.
     */
    public void persistMessage(final MessageInfo info, boolean invokeCallback) {
        if (invokeCallback) {
            if (info.getNotifyType() == PushCodes.TYPE_TASK || info.getNotifyType() == PushCodes.TYPE_NOTIFICATION)
                return;
        }
        if (info.getTime() < 1) {
            info.setTime(System.currentTimeMillis());
        }
        if (info.getUserId() == null) {
            info.setUserId(getCurrentUserId());
        }
        if (info.getUserId() == null) {
            info.setUserId(MessageInfo.USERID_FOR_ALL);
        }

        // The insert runs on a new executor thread, so callers return before the row exists, and
        // the saved event is posted from that worker thread.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                DatabaseHolder holder = DatabaseHolder.getInstance(context);
                if (holder != null) {
                    long id = holder.getMessageInfoDao().insert(info);
                    // An id of -1 means the insert failed, so the flag, the id and the event are
                    // all skipped.
                    if (id == -1) {
                        return;
                    }
                    // The id is set on the same object before the event is posted, so subscribers
                    // see the stored row id.
                    info.setId(id);
                    preferencesManager.putBoolean("has_new_message", true);
                    PushEvent event = new PushEvent(PushCodes.EVENT_MESSAGE_SAVED);
                    EventBus.getDefault().post(event);
                    if (holder != null)
                        holder.release();
                }
            }
        });

    }

    /**
     * Always returns null, which makes persistMessage fall back to USERID_FOR_ALL.
     */
    private String getCurrentUserId() {
        return null;
    }

    /**
     * The duplicate check, the dispatch and the save call all run under a lock on the PushManager
     * class. On device type 1 any shown message is dispatched. On other devices a message with
     * passThrough 1 is not dispatched but is still passed to saveMessage, which skips task and
     * notification types.
     */
    private void handleReceivedMessage(MessageInfo info, boolean showMessage) {
        synchronized (PushManager.class) {
            if (hasExisted(info.getServerId())) return;
            if (DeviceUtils.getDeviceType() == 1) {
                if (showMessage) {
                    dispatchMessage(info, showMessage);
                }
            } else if (showMessage && info.getPassThrough() != 1) {
                dispatchMessage(info, showMessage);
            }
            if (info != null) {
                saveMessage(info);
            }
        }
    }

    /**
     * Dispatches the message if it is new and also passes it to saveMessage.
     */
    public void receiveMessage(MessageInfo info) {
        handleReceivedMessage(info, true);
    }

    /**
     * Skips dispatch entirely; a new message is still passed to saveMessage.
     */
    public void receiveMessageSilently(MessageInfo info) {
        handleReceivedMessage(info, false);
    }


    /**
     * A null message is ignored.
     */
    public void showNotificationFor(MessageInfo info) {
        if (info != null) {
            showNotification(info.getTitle(), info.getContent(), info.getResponseParams(), info.getClientStat(), info.getServerId());
        }
    }

    /**
     * Builds a broadcast intent for RouterBroadcastReceiver that carries the params, the stat, the
     * server id, the title and the content, then posts a notification under a random id.
     * PendingIntents whose intents and request codes match are shared, so a fresh random code with
     * FLAG_UPDATE_CURRENT keeps an earlier notification's extras from being replaced unless two
     * codes happen to match.
     */
    public void showNotification(String title, String content, String params, int clientStat, String serverId) {
        Intent intent = new Intent(context, RouterBroadcastReceiver.class);
        intent.setAction(ACTION_ROUTER);
        intent.putExtra(KEY_ROUTER, params);
        intent.putExtra(KEY_CLIENT_STAT, clientStat);
        intent.putExtra(KEY_SERVER_ID, serverId);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        // nextInt(99001) returns 0 to 99000, and adding 1000 gives 1000 to 100000; for example,
        // 4321 becomes 5321.
        int reqCode = random.nextInt(max + 1 - min) + min;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        notification = builder.build();
        // A separate random id makes each message a new status-bar entry instead of replacing the
        // previous one.
        int notify_id = random.nextInt(max + 1 - min) + min;
        NotifyCompatYc.setONotifyChannel(nm, builder, "com.ralrotix.sdhnotity", "省点花通知");
        nm.notify(notify_id, notification);

    }

    //保存并上报推送的 clientId
    public void uploadClientId(int type, String clientId) {
        // The id and type are saved even when the id is null or empty. Only a non-empty id is
        // sent, as gtId with the type under logoutToken, in an update_client_id task whose result
        // is ignored.
        saveClientId(clientId, type);
        if (clientId != null && !clientId.isEmpty()) {
            JsonObject object = new JsonObject();
            object.addProperty("gtId", clientId);
            object.addProperty("logoutToken", Integer.valueOf(type));
            Task task = new Task();
            task.setLoadingType("update_client_id");
            task.setObject(object);
            new PushRemoteDataSource().beginTask(task, new LoadDataCallback() {
                @Override
                public void onLoadingFailed(String msg) {
                }

                @Override
                public void onLoadingSuccess(Object data) {
                }
            });
        }
    }


    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                                              广播接收器
    //----------------------------------------------------------------------------------------------------------------------------------------------------------


    /*接收后台推和push推的通知栏点击事件并跳转*/
    public static class RouterBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Launch source 5 is set for any intent that has an action, before the action itself
            // is checked.
            if (intent == null || intent.getAction() == null) return;
            ARouterUtils.newAdverService().setLaunchSource(5);
            if (intent.getAction().equals(ACTION_ROUTER)) {
                String paramsStr = intent.getStringExtra(KEY_ROUTER);
                String title = intent.getStringExtra(KEY_TITLE);
                int clientStat = intent.getIntExtra(KEY_CLIENT_STAT, 0);
                String servId = intent.getStringExtra(KEY_SERVER_ID);
                String content = intent.getStringExtra(KEY_CONTENT);
                // Without route params the tap opens the message center, and no click is tracked.
                if (TextUtils.isEmpty(paramsStr)) {
                    ARouter.getInstance().build("/push/MessageCenterActivity").navigation();
                } else {
                    try {
                        Action action = GsonUtil.fromJson(paramsStr, Action.class);
                        // The main activity is opened first. A launch containing go_to_tab then
                        // reopens main with tabName taken from secondLaunch; any other launch
                        // string is used as the route path, with the raw JSON passed as action.
                        ARouter.getInstance().build(Uri.parse("/main/MainActivity")).navigation();
                        if (action.getLaunch().contains("go_to_tab")) {
                            String tabName = action.getSecondLaunch();
                            Postcard postcard = ARouter.getInstance().build(Uri.parse("/main/MainActivity"));
                            postcard.withString("tabName", tabName).navigation();
                        } else {
                            ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", paramsStr).navigation();
                        }
                    } catch (Exception e) {
                        if (TestUtil.isDebugMode()) {
                            Logger.print("通知栏跳转出错");
                        }
                        e.printStackTrace();
                    }
                    StatisticsTracker.trackClick("receive_push", servId, 0, title, null);
                }
            }
        }

    }


}
