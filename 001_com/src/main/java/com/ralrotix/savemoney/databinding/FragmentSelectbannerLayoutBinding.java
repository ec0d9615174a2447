/*
 * Binds the fragment_selectbanner_layout layout to a SelectBannerItem kept in mBannerItem. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, filling in DataBindingUtil's default component when the caller passes none.
 * FragmentSelectbannerLayoutBindingImpl supplies setBannerItem, which stores the item and
 * schedules a rebind.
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
import com.ralrotix.savemoney.home.bean.SelectBannerItem;

public abstract class FragmentSelectbannerLayoutBinding extends ViewDataBinding {
  @Bindable
  protected SelectBannerItem mBannerItem;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and
   * FragmentSelectbannerLayoutBindingImpl passes 0.
   */
  protected FragmentSelectbannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item in mBannerItem, which getBannerItem reads back.
   */
  public abstract void setBannerItem(@Nullable SelectBannerItem bannerItem);

  @Nullable
  public SelectBannerItem getBannerItem() {
    return mBannerItem;
  }

  /**
   * Same as inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentSelectbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectbannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectbanner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectbannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectbanner_layout, null, false, component);
  }

  public static FragmentSelectbannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectbannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_selectbanner_layout.
    return (FragmentSelectbannerLayoutBinding)bind(component, view, R.layout.fragment_selectbanner_layout);
  }
}
