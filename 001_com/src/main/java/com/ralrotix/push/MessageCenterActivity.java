package com.ralrotix.push;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.push.bean.MessageItem;
import com.ralrotix.push.databinding.ActivityMessageCenterBinding;
import com.ralrotix.push.event.PushEvent;
import com.ralrotix.push.main.MessageCenterViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 消息中心
 */
@Route(path = "/push/MessageCenterActivity")
public class MessageCenterActivity extends BaseActivity {
    private ActivityMessageCenterBinding binding;
    private MessageCenterViewModel viewModel;
    private MultiTypeAsyncAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MessageCenterViewModel.class);
        binding.setViewModel(viewModel);
        binding.toolbar.setTitle("消息中心");
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupNoDataView(binding.sdhEmptyView, NoDataView.NO_NO_MESSAGE_TYPE, null);

        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return ((MessageItem) oldItem).getmId() == ((MessageItem) newItem).getmId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return ((MessageItem) oldItem).getmId() == ((MessageItem) newItem).getmId();
            }
        });
        binding.sdhMessageRv.setLayoutManager(new LinearLayoutManager(this));
        binding.sdhMessageRv.setAdapter(adapter);

        viewModel.getMessageItems().observe(this, new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(List<MultiTypeAsyncAdapter.IItem> items) {
                adapter.setItems(items);
                if (items == null || items.isEmpty()) {
                    showEmpty();
                } else {
                    onLoadingComplete();
                }
            }
        });
        viewModel.getDeleteRequest().observe(this, new Observer<MessageItem>() {
            @Override
            public void onChanged(final MessageItem item) {
                if (item == null) return;
                viewModel.getDeleteRequest().setValue(null);
                new AlertDialog.Builder(MessageCenterActivity.this)
                        .setMessage("确定删除这条消息吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.deleteMessage(item);
                            }
                        })
                        .show();
            }
        });

        viewModel.markAllRead();
        viewModel.loadMessages();
    }

    //新消息保存后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent event) {
        if (event.getWhat() == PushCodes.EVENT_MESSAGE_SAVED && viewModel != null) {
            viewModel.loadMessages();
        }
    }
}
