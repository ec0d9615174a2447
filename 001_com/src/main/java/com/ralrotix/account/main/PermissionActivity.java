package com.ralrotix.account.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 电话权限（设备标识）的查看与申请页，测试页入口
 */
public class PermissionActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_PHONE = 101;

    private TextView statusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        statusView = findViewById(R.id.permission_status);
        findViewById(R.id.permission_request).setOnClickListener(this);
        findViewById(R.id.permission_settings).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    private boolean isGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private void showState() {
        statusView.setText(getString(R.string.account_permission_phone) + "："
                + getString(isGranted() ? R.string.account_permission_on : R.string.account_permission_off));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.permission_request) {
            if (!isGranted()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE);
            }
        } else if (id == R.id.permission_settings) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHONE) {
            showState();
        }
    }
}
