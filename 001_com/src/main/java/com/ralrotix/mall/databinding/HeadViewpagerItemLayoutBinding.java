/*
 * Binds the head_viewpager_item_layout layout, whose only handled view is a BannerLayout, to a
 * HeadViewPagerItem. Static factories inflate the layout or attach to an existing view, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The result is cast to
 * this type, and a subclass implements setItem to move the item's data into the banner.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ralrotix.mall.widget.BannerLayout;

public abstract class HeadViewpagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout banner;

  /**
   * Exposed through getItem; changes go through the subclass's setItem, which also requests a
   * rebind.
   */
  @Bindable
  protected HeadViewPagerItem item;

  protected HeadViewpagerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable HeadViewPagerItem item);

  @Nullable
  public HeadViewPagerItem getItem() {
    return item;
  }

  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent ViewGroup supplies layout parameters here; attachToRoot chooses whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeadViewpagerItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_viewpager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeadViewpagerItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_viewpager_item_layout, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from head_viewpager_item_layout rather than inflating
   * a new one.
   */
  public static HeadViewpagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadViewpagerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadViewpagerItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.head_viewpager_item_layout);
  }
}
