/*
 * Lists reopen cards fetched from the remote data source in a non-cancelable dialog and lets the
 * user either claim a card or go to the box it applies to. onCreate builds the views, starts the
 * list load and reports a view event. The load callback fills the adapter on the UI thread and
 * stores the box ids of cards whose claim count has reached its limit. The dialog is the click
 * listener of every row. Clicking a card under its limit sends a claim request and reloads the
 * list on success. Clicking one at its limit posts its box id on the "selected_box" bus channel
 * and closes the dialog.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.Utils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.DialogReopencardCouponBinding;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ReOpenCardConpouDialog extends BaseDialog implements OnItemClickListener {
    DialogReopencardCouponBinding binding;
    MultiTypeAsyncAdapter adapter;
    private DialogListener listener;
    private MainRemoteDataSource dataSource;
    /**
     * Backing list handed to the adapter without a copy, so each reload clears and refills it in
     * place.
     */
    private List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();

    public ReOpenCardConpouDialog(Context context) {
        super(context);
    }

    /**
     * Only the close button reaches this listener; dismissing after an item click does not call
     * close.
     */
    public void setListener2(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reopencard_coupon,
                null, false);
        setContentView(binding.getRoot());
        setAllCancel(false);
        dataSource = new MainRemoteDataSource();
        initViews();
        loadReopenCardList();
        StatisticsReporter2.getInstance().report("view",null,"mlbox_recomm_take_reopen_modal",-1, null, null);
    }

    private void initViews() {
        binding.closeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.close();
            }
            StatisticsReporter2.getInstance().report("click","to_close","mlbox_recomm_take_reopen_modal",-1, null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // areContentsTheSame always answers false, so every item that equals its old one is still
        // treated as changed and rebound.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadReopenCardList() {
        Task task = new Task();
        task.setLoadingType("mainhome_fragment_reopencard_list_data");
        // Both callbacks switch to the UI thread through ThreadUtils.runInUIThread before showing
        // toasts or touching the adapter.
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(() -> {
                    ToastUtils.showSysToast(msg);
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                // A null result leaves the list and the stored box ids unchanged.
                if (data != null) {
                    ReopenCardBean reopenCardBean = (ReopenCardBean) data;
                    List<ReopenCardBean.ReopenCardListItem> reopenCardList = reopenCardBean.getReopenCardList();

                    if (reopenCardList != null) {
                        // items is cleared here, on the callback's thread, before the refill that
                        // runs in the UI-thread block below.
                        items.clear();
                        ThreadUtils.runInUIThread(() -> {
                            StringBuffer sb = new StringBuffer();
                            // Each row gets this dialog as its click listener and its index as
                            // position, which the click report sends later.
                            for (int i = 0; i < reopenCardList.size(); i++) {
                                reopenCardList.get(i).setListener(ReOpenCardConpouDialog.this);
                                reopenCardList.get(i).setPosition(i);

                                // Box ids of cards whose count is at or above the receive limit
                                // are joined. For example, counts and limits of 1/1, 0/2 and 3/3
                                // on boxes 5, 7 and 9 build "5,9,", and the trailing comma is
                                // removed below before "5,9" is saved.
                                if (reopenCardList.get(i).getCount() >= reopenCardList.get(i).getReceiveLimit()) {
                                    sb.append(reopenCardList.get(i).getBoxIdCondition());
                                    sb.append(",");
                                }
                            }

                            items.addAll(reopenCardList);
                            adapter.setItemsNoCopy(items);
                            adapter.notifyDataSetChanged();

                            // When no card has reached its limit, saveReOpenCardBoxIds is not
                            // called at all.
                            if (sb.length()>0) {
                                sb.deleteCharAt(sb.length() - 1);
                                AppUtils.saveReOpenCardBoxIds(sb.toString());
                            }
                        });
                    } else {
                        // A null card list saves an empty string as the box ids.
                        AppUtils.saveReOpenCardBoxIds("");
                    }
                }
            }
        });
    }

    /**
     * Sends a claim for one card id and parses the reply as JSON, reading a boolean "success" and
     * a text "errMsg".
     */
    private void receiveReopenCard(int id) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("reopenCardId",id);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_receive_reopencard");
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(() -> {
                    ToastUtils.showSysToast(msg);
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                ResponseBody responseBody = (ResponseBody) data;
                ThreadUtils.runInUIThread(() -> {
                    try {
                        // The body is read and parsed inside the UI-thread block. Any read or JSON
                        // error is only printed, and no toast is shown.
                        String ret = responseBody.string();
                        JSONObject jsonObject = new JSONObject(ret);
                        // errMsg is shown on both outcomes. Only a success reloads the list, so
                        // the counts and the saved box ids reflect the claim.
                        if (jsonObject.optBoolean("success")) {
                            String msg = jsonObject.optString("errMsg");
                            ToastUtils.showSysToast(msg);
                            loadReopenCardList();
                        } else {
                            ToastUtils.showSysToast(jsonObject.optString("errMsg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        // The click is handled only when Utils.isFastClick returns true; otherwise it is ignored.
        if (!Utils.isFastClick()) {
            return;
        }

        // The rows come from this dialog's own reopen card list, so each clicked item is a
        // ReopenCardListItem.
        ReopenCardBean.ReopenCardListItem reopenCardListItem = (ReopenCardBean.ReopenCardListItem) item;
        // Below the limit the card can still be claimed; at or above it, the user is sent to the
        // card's box instead.
        if (reopenCardListItem.getCount() < reopenCardListItem.getReceiveLimit()) {
            receiveReopenCard(reopenCardListItem.getId());
            StatisticsReporter2.getInstance().report("click","to_take","mlbox_recomm_take_reopen_modal",
                    reopenCardListItem.getPosition(), String.valueOf(reopenCardListItem.getBoxIdCondition()),
                    reopenCardListItem.getTitle());
        } else {
            // Observers of "selected_box" receive the box id, and the dialog then closes without
            // calling the close listener.
            EventBus2.getInstance().with("selected_box").postValue(reopenCardListItem.getBoxIdCondition());
            StatisticsReporter2.getInstance().report("click","to_go","mlbox_recomm_take_reopen_modal",
                    reopenCardListItem.getPosition(), String.valueOf(reopenCardListItem.getBoxIdCondition()),
                    reopenCardListItem.getTitle());
            dismiss();
        }
    }

    public interface DialogListener {
        void close();
    }
}
