/*
 * Holds typed references to nine views of the activity_black_login layout and one LoginViewModel
 * variable, and gives static entry points that inflate that layout or attach to an existing view.
 * The inflate overloads lead into ViewDataBinding.inflateInternal and the bind overloads into the
 * inherited bind, each with R.layout.activity_black_login. The short forms supply
 * DataBindingUtil.getDefaultComponent. The view fields are final and set once by the constructor.
 * The view model can be replaced at any time through setLoginViewModel, which
 * ActivityBlackLoginBindingImpl implements.
 */
package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginViewModel;
import com.ralrotix.base.widge.SdhFontEditText;
import com.ralrotix.base.widge.SdhFontTextView;

public abstract class ActivityBlackLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mLoginViewModel;

  @NonNull
  public final FrameLayout clearLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SdhFontTextView getYzmButton;

  @NonNull
  public final SdhFontEditText phoneEditText;

  @NonNull
  public final SdhFontTextView topTipText;

  @NonNull
  public final LinearLayout userAgreeLayout;

  @NonNull
  public final TextView userAgreeSkipText;

  @NonNull
  public final TextView userPolicySkipText;

  @NonNull
  public final CheckBox userAgreeCheckBox;

  /**
   * ActivityBlackLoginBindingImpl passes the views in this order, casting each one out of its slot
   * array. Reordering these parameters requires reordering those casts to match.
   */
  protected ActivityBlackLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clearLayout, ImageView closeButton, SdhFontTextView getYzmButton,
      SdhFontEditText phoneEditText, SdhFontTextView topTipText, LinearLayout userAgreeLayout,
      TextView userAgreeSkipText, TextView userPolicySkipText, CheckBox userAgreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLayout = clearLayout;
    this.closeButton = closeButton;
    this.getYzmButton = getYzmButton;
    this.phoneEditText = phoneEditText;
    this.topTipText = topTipText;
    this.userAgreeLayout = userAgreeLayout;
    this.userAgreeSkipText = userAgreeSkipText;
    this.userPolicySkipText = userPolicySkipText;
    this.userAgreeCheckBox = userAgreeCheckBox;
  }

  /**
   * Implemented in ActivityBlackLoginBindingImpl, where it only keeps the reference.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityBlackLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackLoginBinding>inflateInternal(inflater, R.layout.activity_black_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlackLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached and its parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<ActivityBlackLoginBinding>inflateInternal(inflater, R.layout.activity_black_login, null, false, component);
  }

  public static ActivityBlackLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_black_login layout, and the result is cast
    // to this type.
    return (ActivityBlackLoginBinding)bind(component, view, R.layout.activity_black_login);
  }
}
