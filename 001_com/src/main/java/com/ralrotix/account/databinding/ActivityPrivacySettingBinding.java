package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final TextView cameraRuleText;

  @NonNull
  public final TextView cameraStatusText;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneRuleText;

  @NonNull
  public final TextView phoneStatusText;

  @NonNull
  public final RelativeLayout storageLayout;

  @NonNull
  public final TextView storageRuleText;

  @NonNull
  public final TextView storageStatusText;

  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout cameraLayout, TextView cameraRuleText, TextView cameraStatusText, RelativeLayout phoneLayout, TextView phoneRuleText, TextView phoneStatusText, RelativeLayout storageLayout, TextView storageRuleText, TextView storageStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cameraLayout = cameraLayout;
    this.cameraRuleText = cameraRuleText;
    this.cameraStatusText = cameraStatusText;
    this.phoneLayout = phoneLayout;
    this.phoneRuleText = phoneRuleText;
    this.phoneStatusText = phoneStatusText;
    this.storageLayout = storageLayout;
    this.storageRuleText = storageRuleText;
    this.storageStatusText = storageStatusText;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
