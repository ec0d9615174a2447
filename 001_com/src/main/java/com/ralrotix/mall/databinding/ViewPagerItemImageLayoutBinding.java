/*
 * Abstract data-binding type for view_pager_item_image_layout, whose only bound view is its root,
 * so it declares no view fields and only holds the bindable ViewPagerImageItem in mItem. The
 * static inflate and bind overloads route to ViewDataBinding with that layout id, and the shorter
 * ones supply DataBindingUtil's default component.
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
import com.ralrotix.mall.detail.bean.ViewPagerImageItem;

public abstract class ViewPagerItemImageLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ViewPagerImageItem mItem;

  /**
   * Takes only the root; the subclass locates its single view from the bindings array itself.
   */
  protected ViewPagerItemImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the image loads
   * on the next binding pass.
   */
  public abstract void setItem(@Nullable ViewPagerImageItem item);

  @Nullable
  public ViewPagerImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ViewPagerItemImageLayoutBinding>inflateInternal(inflater, R.layout.view_pager_item_image_layout, null, false, component);
  }

  @NonNull
  public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerItemImageLayoutBinding>inflateInternal(inflater, R.layout.view_pager_item_image_layout, root, attachToRoot, component);
  }

  public static ViewPagerItemImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view against this layout id; the cast depends on the binding mapper
    // returning this type for that layout.
    return (ViewPagerItemImageLayoutBinding)bind(component, view, R.layout.view_pager_item_image_layout);
  }
}
