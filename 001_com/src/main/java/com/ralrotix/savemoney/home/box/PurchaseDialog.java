package com.ralrotix.savemoney.home.box;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.pay.OnPayResultListener;
import com.ralrotix.base.pay.PaymentHelper;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.Iconst;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.DialogPayBinding;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.PayBean;

import org.json.JSONObject;

/**
 * 盲盒购买弹窗：开启 1 次 / 5 次，提交订单后拉起支付，支付结果以服务端查询为准
 */
public class PurchaseDialog extends BaseDialog {
    /** 入口：盲盒首页 */
    public static final int ENTRY_HOME = 1;
    /** 入口：盲盒详情页 */
    public static final int ENTRY_DETAIL = 2;
    /** 支付方式：微信 */
    public static final int PAY_WAY_WECHAT = 1;
    /** 订单状态：已支付 */
    public static final int PAY_STATUS_PAID = 1;

    private DialogPayBinding binding;
    private BoxListBean.ListBean box;
    private String payDesc;
    /** 1 = 开启 1 次，其余 = 开启 5 次 */
    private int buyType = 1;
    private int entryType = ENTRY_HOME;
    private MainRemoteDataSource dataSource;
    private boolean paying;

    public PurchaseDialog(Context context) {
        super(context);
        dataSource = new MainRemoteDataSource();
    }

    public void setBox(BoxListBean.ListBean box) {
        this.box = box;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    /** 详情页：购买数量（1 或 5） */
    public void setBuyCount(int count) {
        this.buyType = count;
        this.entryType = ENTRY_DETAIL;
    }

    /** 首页：购买类型（1 = 开启 1 次，其余 = 开启 5 次） */
    public void setBuyType(int type) {
        this.buyType = type;
        this.entryType = ENTRY_HOME;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pay, null, false);
        binding.setListItem(box);
        binding.setPosition(buyType);
        setContentView(binding.getRoot());
        setAllCancel(false);
        if (payDesc != null) {
            binding.remarkText.setText(payDesc);
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.payIcon.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.cancelText.setOnClickListener(v -> {
            NativeJumpUtil.jumpPurchaseAgreement();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.balanceText.setOnClickListener(v -> {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showSysToast("请先阅读并同意《用户购买协议》");
            } else {
                submitOrder();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 提交盲盒订单
     */
    void submitOrder() {
        if (box == null || paying) {
            return;
        }
        paying = true;
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("boxId", box.getId());
        bundle.putInt("entryType", entryType);
        bundle.putInt("orderType", buyType == 1 ? 1 : 5);
        bundle.putInt("payType", 1);
        bundle.putInt("payWay", PAY_WAY_WECHAT);
        task.setObject(bundle);
        task.setLoadingType(Iconst.MainHomeFragmentConst.SUBMIT_BOX_ORDER);
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                PayBean payBean = (PayBean) data;
                ThreadUtils.runInUIThread(() -> pay(payBean));
            }

            @Override
            public void onLoadingFailed(String message) {
                paying = false;
                ThreadUtils.runInUIThread(() -> ToastUtils.showSysToast(message));
            }
        });
    }

    /**
     * 拉起支付；支付平台的回调只作提示，是否支付成功向服务端查询
     */
    private void pay(PayBean payBean) {
        if (payBean == null) {
            paying = false;
            ToastUtils.showSysToast("下单失败，请稍后重试");
            return;
        }
        Context context = getContext();
        Activity activity = getOwnerActivity() != null ? getOwnerActivity()
                : (context instanceof Activity ? (Activity) context : null);
        if (activity == null) {
            queryOrderStatus(payBean);
            return;
        }
        PaymentHelper.pay(activity, payBean.getPayChannel(), payBean.getPayParams(), new OnPayResultListener() {
            @Override
            public void onBackResult(String resultCode, String resultMsg) {
                queryOrderStatus(payBean);
            }
        });
    }

    /**
     * 查询订单支付状态：已支付则打开开盒结果页，否则提示未支付
     */
    private void queryOrderStatus(PayBean payBean) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", payBean.getPayOrderId());
        task.setObject(bundle);
        task.setLoadingType(Iconst.MainHomeFragmentConst.QUERY_ORDER_STATUS);
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                int payStatus = 0;
                try {
                    payStatus = new JSONObject(new Gson().toJson(data)).optInt("payStatus", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean paid = payStatus == PAY_STATUS_PAID;
                ThreadUtils.runInUIThread(() -> {
                    paying = false;
                    if (paid) {
                        ARouter.getInstance().build("/main/boxResultPage")
                                .withString("orderId", payBean.getOrderId())
                                .withString("boxId", box.getId())
                                .withInt("type", buyType == 1 ? 1 : 5)
                                .navigation(getContext());
                        dismiss();
                    } else {
                        ToastUtils.showSysToast("订单未支付");
                    }
                });
            }

            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(() -> {
                    paying = false;
                    ToastUtils.showSysToast("订单未支付");
                });
            }
        });
    }
}
