/*
 * Holds the views of the category_right_item layout, a RecyclerView and a title TextView, together
 * with the CategoryRightItem they display. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.category_right_item and returns a concrete subclass, which fills
 * the two final view fields through the constructor. setClassifyItem is abstract, so storing the
 * item and scheduling a rebind is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.item.CategoryRightItem;

/**
 * 右侧二级分类界面
 */
public abstract class CategoryRightItemBinding extends ViewDataBinding {
  /**
   * Item shown by these views; only the subclass's setClassifyItem writes it, so getClassifyItem
   * returns null until that setter has run.
   */
  @Bindable
  protected CategoryRightItem mClassifyItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  protected CategoryRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setClassifyItem(@Nullable CategoryRightItem classifyItem);

  @Nullable
  public CategoryRightItem getClassifyItem() {
    return mClassifyItem;
  }

  @NonNull
  public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built; the other inflate overloads all funnel into
    // this call or the one below.
    return ViewDataBinding.<CategoryRightItemBinding>inflateInternal(inflater, R.layout.category_right_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryRightItemBinding>inflateInternal(inflater, R.layout.category_right_item, null, false, component);
  }

  public static CategoryRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from category_right_item instead of inflating a new tree.
    return (CategoryRightItemBinding)bind(component, view, R.layout.category_right_item);
  }
}
