/*
 * Declares the typed binding for the third-category item row. It holds the bound ThirdCategoryItem
 * and offers static factories that inflate the row layout or wrap an existing view of it; each one
 * ends in a single ViewDataBinding call with R.layout.third_category_item_layout. The concrete
 * subclass supplies setItem and performs the actual view updates.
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
import com.ralrotix.savemoney.home.bean.ThirdCategoryItem;

public abstract class ThirdCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Written by setItem in the subclass and read there during binding and on click; getItem returns
   * it as-is, so it is null until an item is set.
   */
  @Bindable
  protected ThirdCategoryItem mItem;

  protected ThirdCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ThirdCategoryItem item);

  @Nullable
  public ThirdCategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThirdCategoryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ThirdCategoryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.third_category_item_layout, null, false, component);
  }

  public static ThirdCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdCategoryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ThirdCategoryItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.third_category_item_layout);
  }
}
