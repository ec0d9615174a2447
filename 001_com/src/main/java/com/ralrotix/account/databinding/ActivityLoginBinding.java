/*
 * Holds typed references to thirteen views of the activity_login layout and two variables, a
 * LoginActivity and a LoginViewModel. It also gives static entry points to inflate that layout or
 * bind to an existing view. Inflation routes to ViewDataBinding.inflateInternal and binding to the
 * inherited bind, both keyed by R.layout.activity_login, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent. The view fields are final and fixed by the constructor. The
 * two variables are protected, read through plain getters, and written only through the abstract
 * setters that ActivityLoginBindingImpl implements.
 */
package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginActivity;
import com.ralrotix.account.main.LoginViewModel;
import com.ralrotix.base.widge.ThemeButtonLayout;
import com.ralrotix.base.widge.VerifyCodeButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginActivity mLoginActivity;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  @NonNull
  public final VerifyCodeButton verifyButton;

  @NonNull
  public final ImageView protocolImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView passwordLineImage;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ThemeButtonLayout themeButtonLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final RelativeLayout codeContainer;

  @NonNull
  public final RelativeLayout phoneContainer;

  /**
   * This is the layout's root view. ActivityLoginBindingImpl passes its slot 0 here, so getRoot()
   * and rootLayout are the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * ActivityLoginBindingImpl passes the thirteen views in this fixed order, which is not the slot
   * order. Changing a parameter therefore requires changing the matching cast there too.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeButton verifyButton, ImageView protocolImage, ImageView closeImage,
      ImageView deleteImage, ImageView passwordLineImage, LinearLayout passwordContainer,
      LinearLayout rootContainer, ThemeButtonLayout themeButtonLayout, EditText passwordEditText,
      EditText phoneEditText, RelativeLayout codeContainer, RelativeLayout phoneContainer,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.protocolImage = protocolImage;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.passwordLineImage = passwordLineImage;
    this.passwordContainer = passwordContainer;
    this.rootContainer = rootContainer;
    this.themeButtonLayout = themeButtonLayout;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.codeContainer = codeContainer;
    this.phoneContainer = phoneContainer;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by ActivityLoginBindingImpl, which only stores the reference.
   */
  public abstract void setLoginActivity(@Nullable LoginActivity loginActivity);

  @Nullable
  public LoginActivity getLoginActivity() {
    return mLoginActivity;
  }

  /**
   * Implemented by ActivityLoginBindingImpl, which only stores the reference.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout, and the result is cast to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
