/*
 * Gives typed access to the seven views of the activity_box_recycle_success layout; unlike the box
 * detail binding, it has no model variable. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding, which builds the concrete binding and passes the located views to
 * the protected constructor. The overloads without a component fill in DataBindingUtil's default
 * one.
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

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;

public abstract class ActivityBoxRecycleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView magicNums;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final SdhFontTextView stoneValue;

  @NonNull
  public final TextView tips;

  @NonNull
  public final SdhFontTextView titleText;

  /**
   * Views are passed by position in this parameter order, which is not their slot order: the
   * concrete class supplies slots 2, 5, 3, 4, 6, 7 and 1, so reordering parameters means updating
   * that call too.
   */
  protected ActivityBoxRecycleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView content, TextView magicNums, ImageView pic,
      SdhFontTextView stoneValue, TextView tips, SdhFontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.magicNums = magicNums;
    this.pic = pic;
    this.stoneValue = stoneValue;
    this.tips = tips;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityBoxRecycleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxRecycleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBoxRecycleSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_recycle_success, null, false, component);
  }

  @NonNull
  public static ActivityBoxRecycleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxRecycleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBoxRecycleSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_recycle_success, root, attachToRoot, component);
  }

  public static ActivityBoxRecycleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxRecycleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBoxRecycleSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_box_recycle_success);
  }
}
