/*
 * Declares the binding type for the fragment_selectbanner_inner_layout layout. It keeps the bound
 * SelectBannerInnerItem and offers static inflate and bind factories for that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and subclasses
 * implement setItem.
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
import com.ralrotix.savemoney.home.bean.SelectBannerInnerItem;

public abstract class FragmentSelectbannerInnerLayoutBinding extends ViewDataBinding {
  /**
   * Written by subclasses in setItem and returned as is by getItem. It is null until first set.
   */
  @Bindable
  protected SelectBannerInnerItem mItem;

  protected FragmentSelectbannerInnerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectBannerInnerItem item);

  @Nullable
  public SelectBannerInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectbannerInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectbannerInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectbannerInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectbannerInnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectbanner_inner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectbannerInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentSelectbannerInnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectbanner_inner_layout, null, false, component);
  }

  public static FragmentSelectbannerInnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectbannerInnerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (FragmentSelectbannerInnerLayoutBinding)bind(component, view, R.layout.fragment_selectbanner_inner_layout);
  }
}
