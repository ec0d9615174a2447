package com.ralrotix.push.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.push.PushCodes;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.bean.MessageItem;
import com.ralrotix.push.data.OnMessageListener;
import com.ralrotix.push.data.PushLocalDataSource;
import com.ralrotix.push.event.PushEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：按时间倒序列出本地保存的推送消息，打开即标记已读，点击跳转，长按删除
 */
public class MessageCenterViewModel extends BaseViewModel<TasksRepository> implements OnMessageListener {
    private final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> messageItems = new MutableLiveData<>();
    //长按待删除的消息
    private final MutableLiveData<MessageItem> deleteRequest = new MutableLiveData<>();

    public MessageCenterViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getMessageItems() {
        return messageItems;
    }

    public MutableLiveData<MessageItem> getDeleteRequest() {
        return deleteRequest;
    }

    /**
     * 加载消息列表
     */
    public void loadMessages() {
        Task task = new Task();
        task.setLoadingType(PushLocalDataSource.LOADING_MESSAGES);
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                if (data instanceof List) {
                    for (Object info : (List) data) {
                        MessageItem item = MessageItem.infoConverItem((MessageInfo) info, MessageCenterViewModel.this);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                }
                dataLoaded = true;
                messageItems.postValue(items);
            }

            @Override
            public void onLoadingFailed(String msg) {
                messageItems.postValue(new ArrayList<MultiTypeAsyncAdapter.IItem>());
            }
        }, TasksRepository.LOAD_LOCAL);
    }

    /**
     * 新消息标记为已读，清除角标
     */
    public void markAllRead() {
        PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(getApplication());
        preferencesManager.putBoolean("has_new_message", false);
        preferencesManager.commit();
        EventBus.getDefault().post(new PushEvent(PushCodes.EVENT_CLEAR));
    }

    /**
     * 删除一条消息并刷新列表
     */
    public void deleteMessage(MessageItem item) {
        Task task = new Task();
        task.setLoadingType(PushLocalDataSource.DELETE_MESSAGE);
        task.setObject(item.getmId());
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                loadMessages();
            }

            @Override
            public void onLoadingFailed(String msg) {
            }
        }, TasksRepository.LOAD_LOCAL);
    }

    @Override
    public void onClickItem(MessageItem item) {
        if (!TextUtils.isEmpty(item.getAction())) {
            ARouterUtils.newIMainService().handleActionSkip(getApplication(), item.getAction());
        }
    }

    @Override
    public boolean onLongClickItem(MessageItem item) {
        deleteRequest.setValue(item);
        return true;
    }
}
