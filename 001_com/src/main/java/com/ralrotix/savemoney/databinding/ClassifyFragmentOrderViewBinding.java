/*
 * Wraps the classify_fragment_order_view layout, whose root is a single FilterOrderView, together
 * with the ClassifyOrderItem that supplies its data. Every static inflate and bind overload passes
 * R.layout.classify_fragment_order_view to ViewDataBinding and returns the concrete subclass. That
 * subclass fills filterOrderView through the constructor. setOrderItem is abstract; getOrderItem
 * returns the stored item, or null before one is set.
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

import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.ClassifyOrderItem;

/**
 * 顶部Orderview布局
 */
public abstract class ClassifyFragmentOrderViewBinding extends ViewDataBinding {
  /**
   * Only the subclass's setOrderItem writes this field; its executeBindings reads it.
   */
  @Bindable
  protected ClassifyOrderItem mOrderItem;

  /**
   * Also the layout's root, so this field and getRoot refer to the same view.
   */
  @NonNull
  public final FilterOrderView filterOrderView;

  protected ClassifyFragmentOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterOrderView filterOrderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOrderView = filterOrderView;
  }

  public abstract void setOrderItem(@Nullable ClassifyOrderItem orderItem);

  @Nullable
  public ClassifyOrderItem getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ClassifyFragmentOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyFragmentOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with this layout id.
    return ViewDataBinding.<ClassifyFragmentOrderViewBinding>inflateInternal(inflater, R.layout.classify_fragment_order_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyFragmentOrderViewBinding>inflateInternal(inflater, R.layout.classify_fragment_order_view, null, false, component);
  }

  public static ClassifyFragmentOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyFragmentOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated FilterOrderView tree instead of creating one.
    return (ClassifyFragmentOrderViewBinding)bind(component, view, R.layout.classify_fragment_order_view);
  }
}
