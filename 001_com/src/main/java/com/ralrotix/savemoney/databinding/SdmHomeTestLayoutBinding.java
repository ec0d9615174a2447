/*
 * Gives typed access to the sdm_home_test_layout layout and holds one bindable TestItem, leaving
 * setItem to a subclass that pushes the item into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the library
 * bind call, which wraps a view that is already inflated. The shorter forms differ from the longer
 * ones only in passing DataBindingUtil's default component.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.TestItem;

/**
 *  测试布局
 */
public abstract class SdmHomeTestLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass's setItem writes this field, so getItem returns null until an item has been
   * set.
   */
  @Bindable
  protected TestItem mItem;

  protected SdmHomeTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TestItem item);

  @Nullable
  public TestItem getItem() {
    return mItem;
  }

  @NonNull
  public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false lets the caller add the returned root view to the parent
    // itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sdm_home_test_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SdmHomeTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sdm_home_test_layout, null, false, component);
  }

  public static SdmHomeTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdmHomeTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (SdmHomeTestLayoutBinding)bind(component, view, R.layout.sdm_home_test_layout);
  }
}
