/*
 * Holds the four views of the dialog_coupon layout, a confirm Button, close and banner ImageViews
 * and a coupon RecyclerView, with no bindable variable. Every static inflate and bind overload
 * passes R.layout.dialog_coupon to ViewDataBinding and returns the concrete subclass, which
 * supplies the four views to the constructor.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView couponList;

  /**
   * The fields are final and set once here, so each reference stays the same for the life of the
   * binding.
   */
  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView closeImage, ImageView bannerImage, RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.couponList = couponList;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with the dialog_coupon layout id.
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  public static DialogCouponBinding bind(@NonNull View view) {
    // Uses the default binding component to bind an existing dialog_coupon view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and does no inflation of its own.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
