/*
 * Abstract binding for one coupon list item. It holds the views the layout exposes and the coupon
 * bean shown in them. Its static inflate and bind entry points all resolve to the
 * dialog_coupon_item_layout resource. Storing a new coupon and redrawing is left to the subclass,
 * and getCoupon only returns the last value stored.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.CouponBean;

public abstract class DialogCouponItemLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so a binding stays tied to the
   * views of a single inflated tree.
   */
  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RTextView content;

  @NonNull
  public final SdhFontTextView actionButton;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and read by getCoupon and by the subclass when it binds and
   * handles clicks.
   */
  @Bindable
  protected CouponBean.CouponListBean.CouponViewListItem coupon;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array. Three
   * of them are TextViews, so swapping two would compile but bind the wrong view.
   */
  protected DialogCouponItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView useTime, TextView priceUnit, TextView amount, RTextView content,
      SdhFontTextView actionButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useTime = useTime;
    this.priceUnit = priceUnit;
    this.amount = amount;
    this.content = content;
    this.actionButton = actionButton;
    this.title = title;
  }

  /**
   * Implementations store the value in coupon and request a rebind; null is accepted.
   */
  public abstract void setCoupon(@Nullable CouponBean.CouponListBean.CouponViewListItem coupon);

  @Nullable
  public CouponBean.CouponListBean.CouponViewListItem getCoupon() {
    return coupon;
  }

  @NonNull
  public static DialogCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and creates the view with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<DialogCouponItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCouponItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_coupon_item_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogCouponItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from dialog_coupon_item_layout, the layout id passed
    // here.
    return (DialogCouponItemLayoutBinding)bind(bindingComponent, view, R.layout.dialog_coupon_item_layout);
  }
}
