package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;

public abstract class ActivityTaoBaoAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView loginText;

  protected ActivityTaoBaoAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, ImageView bgImage, ImageView closeImage, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.loginText = loginText;
  }

  @NonNull
  public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaoBaoAuthLoginBinding>inflateInternal(inflater, R.layout.activity_tao_bao_auth_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaoBaoAuthLoginBinding>inflateInternal(inflater, R.layout.activity_tao_bao_auth_login, null, false, component);
  }

  public static ActivityTaoBaoAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaoBaoAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaoBaoAuthLoginBinding)bind(component, view, R.layout.activity_tao_bao_auth_login);
  }
}
