/*
 * Bottom-anchored dialog that lists an order's items and lets the user confirm recycling them. The
 * caller supplies items, order id, position and source through the setters before showing it,
 * because onCreate builds the list and starts the recycle-amount request from that state. The
 * fetched amount fills the value text. A successful submit passes that shown text to the listener
 * and closes the dialog. Position and source only feed the analytics events.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.Utils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.DialogRecoveryBinding;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecoveryDialog extends BaseDialog {

    DialogRecoveryBinding binding;

    MultiTypeAsyncAdapter adapter;
    private DialogListener dialogListener;

    private MainRemoteDataSource dataSource;

    /**
     * Filled by addItems and read by updateList, which runs only from onCreate, so items should be
     * added before the dialog is first shown.
     */
    private List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
    /**
     * Sent with both the amount query and the submit request; if it was never set, a null value
     * goes into the bundle.
     */
    private String orderId;
    private int position;
    private String source;

    public interface DialogListener {
        void onConfirm(String text);
    }

    public RecoveryDialog(Context context) {
        super(context);
    }

    /**
     * Runs once from onCreate: it sizes the list, hands it the items, shows the item count, then
     * requests the recycle amount.
     */
    private void updateList(){

        if (items != null){

            //如果超过3件商品，高度为360dp
            if (items.size() > 3){
                // With three items or fewer, the list keeps the height given in its layout.
                ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
                params.height = ViewUtil.dip2px(360f);
                binding.recyclerView.setLayoutParams(params);
            }

            adapter.setItems(items);
            binding.productNums.setText(String.format("共%d件商品", items.size()));
            loadRecycleAmount();
        }
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Rows are matched with equals and contents always count as changed, so every matching row
        // is rebound on each update.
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
    public void addItems(List<BoxOrderBean.ItemListBean> itemListBeans){
        items.addAll(itemListBeans);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Runs after setContentView, so the window already holds the content. A ColorDrawable of 0 is
     * fully transparent, so the window draws no background of its own.
     */
    private void initWindow(){
        Window dialogWindow = getWindow();
        //设置Dialog的显示属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;//从底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度match_parent
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.dialogCalcuAnim);
    }

    /**
     * Parses the result's toString() as JSON and shows recycleAmount, which falls back to 0 when
     * the field is missing or not convertible. A null result leaves the value text unchanged, and
     * a parse error is only printed.
     */
    private void loadRecycleAmount(){

        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("orderId" ,orderId);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_get_box_recycle_data");
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(final String message) {
                ThreadUtils.runInUIThread(() ->ToastUtils.showSysToast(message));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                        int recycleAmount = jsonObject.optInt("recycleAmount", 0);
                        ThreadUtils.runInUIThread(() -> binding.stoneValue.setText(String.valueOf(recycleAmount)) );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The listener receives whatever the value text shows at that moment: the fetched amount if
     * that request finished, or the layout's own text otherwise. A null success result does
     * nothing, so the dialog stays open.
     */
    private void submitRecycle(){

        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("orderId" ,orderId);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_submit_box_recycle");
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(final String message) {
                ThreadUtils.runInUIThread(() ->ToastUtils.showSysToast(message));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    ThreadUtils.runInUIThread(() -> {
                    if (dialogListener != null){
                        dialogListener.onConfirm(binding.stoneValue.getText().toString());
                    }

                    dismiss();
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recovery, null, false);
        View v = binding.getRoot();
        setContentView(v);

        initWindow();
        setAllCancel(false);

        dataSource = new MainRemoteDataSource();

        initRecyclerView();

        updateList();

        binding.titleText.setOnClickListener(view -> {
            // Utils.isFastClick gates both the submit and its analytics event; when it returns
            // false, the tap is only passed to the auto-track helper.
            if (Utils.isFastClick()){
                submitRecycle();

                //回收弹窗-确认回收按钮点击
                StatisticsReporter2.getInstance().trackEvent("click", "to_recover_confirm_btn", "mlbox_recomm_recover_model", position, source, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.closeButton.setOnClickListener(view -> {

            //回收弹窗-关闭按钮点击
            StatisticsReporter2.getInstance().trackEvent("click", "to_close_btn", "mlbox_recomm_recover_model", position, source, null);

            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //曝光
        StatisticsReporter2.getInstance().trackEvent("view", null, "mlbox_recomm_recover_model", position, source, null);
    }
}
