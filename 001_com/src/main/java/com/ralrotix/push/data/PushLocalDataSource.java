package com.ralrotix.push.data;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.local.LocalDataSource;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.database.DatabaseHolder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 推送消息本地数据源（message_info 表）
 */
public class PushLocalDataSource implements LocalDataSource {
    public static final String LOADING_MESSAGES = "loading_messages";
    public static final String DELETE_MESSAGE = "delete_message";
    public static final String SAVE_MESSAGE = "save_message";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {
        final String loadingType = task.getLoadingType();
        if (loadingType == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DatabaseHolder holder = DatabaseHolder.getInstance(ContextUtil.get().getContext());
                if (LOADING_MESSAGES.equals(loadingType)) {
                    //按时间倒序
                    List<MessageInfo> messages = holder.getMessageInfoDao().getAll();
                    callback.onLoadingSuccess(messages);
                } else if (DELETE_MESSAGE.equals(loadingType)) {
                    long id = (Long) task.getObject();
                    holder.getMessageInfoDao().deleteById(id);
                    callback.onLoadingSuccess(id);
                } else {
                    callback.onLoadingFailed("不支持的task请求类型: " + loadingType);
                }
            }
        });
    }

    @Override
    public void saveData(Task task) {
        if (!SAVE_MESSAGE.equals(task.getLoadingType())) {
            return;
        }
        final MessageInfo info = (MessageInfo) task.getObject();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DatabaseHolder holder = DatabaseHolder.getInstance(ContextUtil.get().getContext());
                if (info.getServerId() == null || holder.getMessageInfoDao().findByServerId(info.getServerId()) == null) {
                    info.setId(holder.getMessageInfoDao().insert(info));
                }
            }
        });
    }
}
