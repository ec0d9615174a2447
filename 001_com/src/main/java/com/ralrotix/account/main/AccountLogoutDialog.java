package com.ralrotix.account.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 账号已注销提示（弹窗样式的 Activity）：服务端返回 logged_out == 1 时由 AccountUtils.handleLoggedOut 打开
 */
public class AccountLogoutDialog extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_logout);
        setFinishOnTouchOutside(false);
        findViewById(R.id.logout_know).setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.logout_know) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
