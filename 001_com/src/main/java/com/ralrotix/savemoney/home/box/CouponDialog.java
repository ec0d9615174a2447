/*
 * Shows a coupon-claim dialog. On creation it fetches coupon data from the remote data source,
 * fills a vertical list with the first group's coupons and shows that group's banner image. Each
 * coupon item reports its clicks back to the dialog, which either claims that one coupon or, once
 * its claim limit is reached, posts its box condition on the "selected_box" bus channel and
 * closes. The confirm button claims every still-claimable coupon in one request. Each successful
 * claim reloads the list, and network callbacks move to the UI thread before they touch views or
 * the shared item list.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.DialogCouponBinding;
import com.ralrotix.savemoney.home.bean.CouponBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CouponDialog extends BaseDialog implements OnItemClickListener {
    DialogCouponBinding binding;
    MultiTypeAsyncAdapter adapter;
    /**
     * Shared backing list: loadCoupons replaces its contents, the confirm button reads it, and it
     * is handed to the adapter through setItemsNoCopy.
     */
    private List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
    private MainRemoteDataSource dataSource;

    /**
     * Title of the first coupon group, added to every analytics event; it is set only when a load
     * succeeds with at least one group.
     */
    private String couponTitle;

    /**
     * Optional; only its close() is called, and only from the close icon.
     */
    private ReOpenCardConpouDialog.DialogListener dialogListener;

    public CouponDialog(Context context) {
        super(context);
    }

    private void initViews() {

        binding.closeImage.setOnClickListener(v -> {

            StatisticsReporter2.getInstance().trackEventWithExtras("click", "to_close", "mlbox_recomm_take_coupon_modal", -1.0, null, null, null, null, null, couponTitle);

            if (dialogListener != null) {
                dialogListener.close();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmButton.setOnClickListener(v -> {
            // With nothing loaded yet, a tap is only tracked and no request or analytics event is
            // sent.
            if (items.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            StatisticsReporter2.getInstance().trackEventWithExtras("click", "to_all_take", "mlbox_recomm_take_coupon_modal", -1.0, null, null, null, null, null, couponTitle);


            // Collects a comma-separated list of ids for coupons whose count is still below their
            // receive limit. For example, id 11 (count 0, limit 1) and id 12 (count 1, limit 1)
            // give "11,", which is trimmed to "11" before sending.
            StringBuffer couponIds = new StringBuffer();
            for (MultiTypeAsyncAdapter.IItem item : items) {
                // The cast holds because the list is filled only with coupon items in loadCoupons.
                CouponBean.CouponListBean.CouponViewListItem couponViewListItem = (CouponBean.CouponListBean.CouponViewListItem) item;
                if (couponViewListItem.getCount() < couponViewListItem.getReceiveLimit()) {
                    couponIds.append(couponViewListItem.getId());
                    couponIds.append(",");
                }
            }

            // When every coupon is at its limit, a system toast says there is nothing to claim and
            // no request is sent.
            if (TextUtils.isEmpty(couponIds)) {
                ToastUtils.showSysToast("没有可领取的优惠券");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Drops the trailing comma left by the loop above.
            if (couponIds.length() > 0) {
                couponIds.deleteCharAt(couponIds.length() - 1);
            }
            receiveCoupons(couponIds.toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.couponList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Items are matched with equals and their contents always count as changed, so a diff
        // rebinds every row; loadCoupons forces a full refresh anyway.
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
        binding.couponList.setHasFixedSize(true);
        binding.couponList.setAdapter(adapter);
    }

    /**
     * Requests the home-page coupon data and rebuilds the list on the UI thread from the first
     * coupon group only. A null result or an empty group list leaves the current list, banner and
     * title as they are, and a failure shows the message as a toast.
     */
    private void loadCoupons() {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("type", "HOME_PAGE");
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_get_box_activity_coupon_data");
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(final String message) {
                ThreadUtils.runInUIThread(() -> ToastUtils.showSysToast(message));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    ThreadUtils.runInUIThread(() -> {

                        List<CouponBean.CouponListBean> couponListBean = ((CouponBean) data).getCouponList();

                        if (couponListBean != null && !couponListBean.isEmpty()) {

                            String banner = couponListBean.get(0).getBanner();
                            couponTitle = couponListBean.get(0).getTitle();

                            // An empty banner URL keeps whatever image the banner view already
                            // shows.
                            if (!TextUtils.isEmpty(banner)){
                                ImageBindingAdapter.loadImage(binding.bannerImage, banner);
                            }

                            // Each coupon gets this dialog as its click listener and its own
                            // index, which later becomes the position in analytics events.
                            List<CouponBean.CouponListBean.CouponViewListItem> couponViewListItems = couponListBean.get(0).getCouponViewList();
                            items.clear();
                            for (int i = 0; i < couponViewListItems.size(); i++) {
                                couponViewListItems.get(i).setListener(CouponDialog.this);
                                couponViewListItems.get(i).setPosition(i);
                            }
                            items.addAll(couponViewListItems);
                            adapter.setItemsNoCopy(items);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Claims the given comma-separated coupon ids. The server's success flag decides the outcome
     * and its errMsg is toasted either way. On success the list is reloaded so counts refresh and
     * a claimed coupon can switch to the go-to-box behaviour.
     */
    private void receiveCoupons(String couponIds) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("couponIds", couponIds);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_receive_coupon");
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(final String message) {
                ThreadUtils.runInUIThread(() -> ToastUtils.showSysToast(message));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                // Success data is treated as an OkHttp ResponseBody and read on the UI thread; any
                // read or JSON error is only printed, so the user sees no toast.
                ResponseBody responseBody = (ResponseBody) data;
                ThreadUtils.runInUIThread(() -> {
                    try {
                        String json = responseBody.string();
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            ToastUtils.showSysToast(jsonObject.optString("errMsg"));
                            loadCoupons();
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

    public void setDialogListener(ReOpenCardConpouDialog.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and data source must exist before initViews and loadCoupons use them, so
        // these steps come first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_coupon, null, false);
        View v = binding.getRoot();
        setContentView(v);
        setAllCancel(false);
        dataSource = new MainRemoteDataSource();
        initViews();
        loadCoupons();

        //曝光-优惠券领取弹窗
        StatisticsReporter2.getInstance().trackEventWithExtras("view", null, "mlbox_recomm_take_coupon_modal", -1.0, null, null, null, null, null, couponTitle);
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        CouponBean.CouponListBean.CouponViewListItem couponViewListItem = (CouponBean.CouponListBean.CouponViewListItem) item;

        if (couponViewListItem.getCount() < couponViewListItem.getReceiveLimit()) {
            receiveCoupons(String.valueOf(couponViewListItem.getId()));

            //点击-优惠券领取
            StatisticsReporter2.getInstance().trackEventWithExtras("click", "to_take", "mlbox_recomm_take_coupon_modal", couponViewListItem.getPosition(),
                    couponViewListItem.getBoxIdCondition(), couponViewListItem.getTitle(), null, null, null, couponTitle);

        } else {
            EventBus2.getInstance().with("selected_box").postValue(couponViewListItem.getBoxIdCondition());

            //点击-前往对应盒子
            StatisticsReporter2.getInstance().trackEventWithExtras("click", "to_go", "mlbox_recomm_take_coupon_modal", couponViewListItem.getPosition(),
                    couponViewListItem.getBoxIdCondition(), couponViewListItem.getTitle(), null, null, null, couponTitle);

            dismiss();
        }

    }
}
