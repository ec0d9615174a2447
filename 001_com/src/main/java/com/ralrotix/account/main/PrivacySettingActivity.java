package com.ralrotix.account.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrotix.account.R;
import com.ralrotix.account.databinding.ActivityPrivacySettingBinding;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 隐私设置：列出应用用到的系统权限及其开启状态，点击去系统设置修改，"查看规则"打开对应的权限规则页
 */
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {

    public static final String RULE_CAMERA = "1";
    public static final String RULE_STORAGE = "2";
    public static final String RULE_PHONE = "3";

    private ActivityPrivacySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        binding.backImage.setOnClickListener(this);
        binding.cameraLayout.setOnClickListener(this);
        binding.storageLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.cameraRuleText.setOnClickListener(this);
        binding.storageRuleText.setOnClickListener(this);
        binding.phoneRuleText.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从系统设置返回后刷新状态
        showState(binding.cameraStatusText, Manifest.permission.CAMERA);
        showState(binding.storageStatusText, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        showState(binding.phoneStatusText, Manifest.permission.READ_PHONE_STATE);
    }

    private void showState(TextView statusView, String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        statusView.setText(granted ? R.string.account_permission_on : R.string.account_permission_off);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.privacy_back) {
            finish();
        } else if (id == R.id.privacy_camera_layout || id == R.id.privacy_storage_layout || id == R.id.privacy_phone_layout) {
            openAppSettings();
        } else if (id == R.id.privacy_camera_rule) {
            NativeJumpUtil.jumpUserPrivacy(RULE_CAMERA);
        } else if (id == R.id.privacy_storage_rule) {
            NativeJumpUtil.jumpUserPrivacy(RULE_STORAGE);
        } else if (id == R.id.privacy_phone_rule) {
            NativeJumpUtil.jumpUserPrivacy(RULE_PHONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
