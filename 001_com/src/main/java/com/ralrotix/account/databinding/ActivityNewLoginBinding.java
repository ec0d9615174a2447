/*
 * Holds typed references to fourteen views of the activity_new_login layout plus one
 * LoginViewModel variable, and gives static entry points that inflate that layout or bind to an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in the inherited bind, both with R.layout.activity_new_login. The short forms pass
 * DataBindingUtil.getDefaultComponent. The view fields are final and filled once through the
 * protected constructor by a subclass, which also implements setLoginViewModel.
 */
package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ralrotix.base.widge.NewVerifyCodeTv;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mLoginViewModel;

  @NonNull
  public final NewVerifyCodeTv verifyCodeView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Subclasses pass the fourteen views in exactly this order along with a local field count. The
   * constructor only copies them, so argument order is the only thing tying each view to its
   * field.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewVerifyCodeTv verifyCodeView, ImageView closeImage, TextView tipText, TextView topTipText,
      ImageView clearImage, EditText phoneEditText, ImageView eyeImage, TextView hintText,
      TextView subtitleText, TextView actionText, EditText passwordEditText, ImageView toggleImage,
      TextView footerText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.closeImage = closeImage;
    this.tipText = tipText;
    this.topTipText = topTipText;
    this.clearImage = clearImage;
    this.phoneEditText = phoneEditText;
    this.eyeImage = eyeImage;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.passwordEditText = passwordEditText;
    this.toggleImage = toggleImage;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract; what storing the model triggers is left to the subclass.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, and that overload inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, and root
    // attributes that need a parent are dropped.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_login layout, and the result is cast
    // to this type.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
