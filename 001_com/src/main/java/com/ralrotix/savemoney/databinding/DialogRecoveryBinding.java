/*
 * Holds typed references to nine views of the dialog_recovery layout: two font text views named
 * title and titleText, a RecyclerView, two image views, a third font text view and three text
 * views. Static factories inflate that layout or attach to an existing view. Overloads without a
 * component use DataBindingUtil's default one, and every inflate path ends in
 * ViewDataBinding.inflateInternal with dialog_recovery. A concrete subclass locates the views and
 * passes them to the protected constructor.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;

public abstract class DialogRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final SdhFontTextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView productNums;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stoneIcon;

  @NonNull
  public final SdhFontTextView stoneTitle;

  @NonNull
  public final TextView stoneValue;

  @NonNull
  public final SdhFontTextView title;

  @NonNull
  public final TextView titleTip;

  /**
   * Views arrive positionally, so the subclass must pass them in exactly this order.
   */
  protected DialogRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdhFontTextView titleText, ImageView closeButton, TextView productNums,
      RecyclerView recyclerView, ImageView stoneIcon, SdhFontTextView stoneTitle,
      TextView stoneValue, SdhFontTextView title, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.productNums = productNums;
    this.recyclerView = recyclerView;
    this.stoneIcon = stoneIcon;
    this.stoneTitle = stoneTitle;
    this.stoneValue = stoneValue;
    this.title = title;
    this.titleTip = titleTip;
  }

  @NonNull
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, by way of the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, both tied to dialog_recovery.
    return ViewDataBinding.<DialogRecoveryBinding>inflateInternal(inflater, R.layout.dialog_recovery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecoveryBinding>inflateInternal(inflater, R.layout.dialog_recovery, null, false, component);
  }

  public static DialogRecoveryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload below assumes it came from
    // dialog_recovery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecoveryBinding)bind(component, view, R.layout.dialog_recovery);
  }
}
