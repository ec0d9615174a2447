/*
 * Shows the policy consent dialog: the policy text carries two tappable links, refusing ends the
 * app, and agreeing asks for the phone-state permission. Whether the permission is granted or
 * denied, onPolicyAgreed saves the agreement, starts the SDKs and posts the permission outcome on
 * the "agreeUserPolicy" bus key. Bus listeners therefore learn whether the permission was granted,
 * not whether the policy was accepted.
 */
package com.ralrotix.account.main;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.statistics.EventReporter;

import app.log.util.Logger;

public class AgreePolicyDialog extends BaseDialog implements View.OnClickListener {
    private TextView policyContent;
    private TextView noAgreeButton;
    private PermissionsHelper permissionHelper;
    private NestedScrollView scrollView;
    private int pageIndex = 1;

    public AgreePolicyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreen_policy);
        policyContent = findViewById(R.id.policy_content);
        noAgreeButton = findViewById(R.id.policy_no_agreen);
        scrollView = findViewById(R.id.policy_scroll_view);
        noAgreeButton.setOnClickListener(this);
        findViewById(R.id.policy_agreen).setOnClickListener(this);
        initPermissionHelper();
        initPolicyText();
        setAllCancel(false);
    }

    private void initPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionsHelper();
        }
    }

    private void initPolicyText() {
        // The span offsets below are fixed character indices into the policy_content string.
        // Editing that text moves the links, and a string shorter than 75 characters makes setSpan
        // throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(activity.getResources().getString(R.string.policy_content));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38649")), 50, 60, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38649")), 61, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Type 1 makes the first range open the protocol page and type 2 makes the second open the
        // privacy policy. The colour spans above supply the visible link colour.
        spannableString.setSpan(new PolicyClickableSpan(1), 50, 62, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PolicyClickableSpan(2), 63, 75, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policyContent.setMovementMethod(LinkMovementMethod.getInstance());
        policyContent.setText(spannableString);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the scroll so a dialog shown again starts at the top of the policy text.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * 设置用户是否同意隐私政策
     */
    private void onPolicyAgreed(boolean agreed) {
        // Saved on both the granted and the denied path, so the policy counts as accepted even
        // when the permission is refused. Only the bus value carries the flag.
        AppUtils.savePolicyAgreen();
        ARouterUtils.newIMainService().initSdk(activity.getApplication());
        Logger.log("APPINIT", "同意进来");
        EventBus2.getInstance().with("agreeUserPolicy").setValue(agreed);
        dismiss();
    }


    /**
     * Host activities pass their permission results here so they reach the helper. Results that
     * arrive before the helper exists are dropped.
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.policy_no_agreen) {
            // Refusing finishes every activity in the task and then kills the process.
            activity.finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());

        } else if (i == R.id.policy_agreen || i == R.id.per_know) {
            // Dismisses at once; the permission callbacks later call onPolicyAgreed, which
            // dismisses again. The per_know id is accepted too, matching the button that
            // PermissionDisagreeDialog wires to whatever listener it is given.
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
                // Device info is initialised and synced only on grant, after the policy flag is
                // saved and the SDKs are started.
                IAccountService accountService = ARouterUtils.newAccountService();
                accountService.initDeviceInfo();
                accountService.syncDeviceInfo();
                EventReporter.logClick("1012","permissions_get_agree",null);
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
            // Any type other than 1 opens the privacy policy page.
            if (type == 1)
                NativeJumpUtil.jumpProtocalPage();
            else
                NativeJumpUtil.jumpPrivacyPolicy();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Skips super.updateDrawState, so the span neither recolours nor underlines the text.
            // The colour comes from the ForegroundColorSpan over the same range.
            ds.setUnderlineText(false); // 去掉下划线
        }
    }
}
