package com.ralrotix.account.main;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.statistics.EventReporter;

import app.log.util.Logger;

/**
 * 隐私政策弹窗的 DialogFragment 形式（AgreePolicyDialog 的同款），MainActivity 使用
 */
public class AgreenPolicyFgDialog extends DialogFragment implements View.OnClickListener {
    private Activity activity;
    private TextView policyContent;
    private NestedScrollView scrollView;
    private PermissionsHelper permissionHelper;

    public AgreenPolicyFgDialog() {
    }

    public AgreenPolicyFgDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreen_policy, container, false);
        policyContent = view.findViewById(R.id.policy_content);
        scrollView = view.findViewById(R.id.policy_scroll_view);
        view.findViewById(R.id.policy_no_agreen).setOnClickListener(this);
        view.findViewById(R.id.policy_agreen).setOnClickListener(this);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (permissionHelper == null) {
            permissionHelper = new PermissionsHelper();
        }
        initPolicyText();
        return view;
    }

    private void initPolicyText() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.policy_content));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38649")), 50, 60, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38649")), 61, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PolicyClickableSpan(1), 50, 62, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PolicyClickableSpan(2), 63, 75, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policyContent.setMovementMethod(LinkMovementMethod.getInstance());
        policyContent.setText(spannableString);
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        dismissAllowingStateLoss();
    }

    /**
     * 设置用户是否同意隐私政策
     */
    private void onPolicyAgreed(boolean agreed) {
        AppUtils.savePolicyAgreen();
        ARouterUtils.newIMainService().initSdk(activity.getApplication());
        Logger.log("APPINIT", "同意进来");
        EventBus2.getInstance().with("agreeUserPolicy").setValue(agreed);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.policy_no_agreen) {
            activity.finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else if (i == R.id.policy_agreen) {
            requestPhonePermission();
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestPhonePermission() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        permissionHelper.setListener(new PermissionsListener() {
            @Override
            public void onGranted() {
                onPolicyAgreed(true);
                IAccountService accountService = ARouterUtils.newAccountService();
                accountService.initDeviceInfo();
                accountService.syncDeviceInfo();
                EventReporter.logClick("1012", "permissions_get_agree", null);
            }

            @Override
            public void onDenied(String[] p) {
                onPolicyAgreed(false);
            }
        })
                .attach(activity)
                .request(activity, 100, Manifest.permission.READ_PHONE_STATE);
    }

    class PolicyClickableSpan extends ClickableSpan {
        private int type;

        public PolicyClickableSpan(int type) {
            this.type = type;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View view) {
            if (type == 1)
                NativeJumpUtil.jumpProtocalPage();
            else
                NativeJumpUtil.jumpPrivacyPolicy();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
