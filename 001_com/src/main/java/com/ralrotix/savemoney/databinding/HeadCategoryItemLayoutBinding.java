/*
 * Binds the head_category_item_layout layout to a HeadCategoryItem kept in mCategoryItem. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, using DataBindingUtil's default component when none is given.
 * HeadCategoryItemLayoutBindingImpl implements setCategoryItem, which stores the item and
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
import com.ralrotix.savemoney.home.bean.HeadCategoryItem;

public abstract class HeadCategoryItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected HeadCategoryItem mCategoryItem;

  protected HeadCategoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // HeadCategoryItemLayoutBindingImpl passes 0 local fields, as nothing inside the item is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations assign mCategoryItem, which getCategoryItem returns.
   */
  public abstract void setCategoryItem(@Nullable HeadCategoryItem categoryItem);

  @Nullable
  public HeadCategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false only takes layout parameters from it.
   */
  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.head_category_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<HeadCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.head_category_item_layout, null, false, component);
  }

  public static HeadCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from head_category_item_layout.
    return (HeadCategoryItemLayoutBinding)bind(component, view, R.layout.head_category_item_layout);
  }
}
