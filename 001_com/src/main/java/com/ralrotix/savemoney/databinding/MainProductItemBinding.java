/*
 * Gives typed access to the main_product_item layout, exposing its RecyclerView and the
 * MainProductItem bound to it. Its static inflate and bind factories lead to ViewDataBinding with
 * the main_product_item layout id. The variants without a component argument fill in
 * DataBindingUtil's default one. The item reaches the views only through the abstract setItem,
 * which the concrete binding implements to schedule a rebind, while getItem just returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.MainProductItem;

public abstract class MainProductItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainProductItem mItem;

  protected MainProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Callers must go through this rather than writing mItem, because only the override marks the
   * item dirty.
   */
  public abstract void setItem(@Nullable MainProductItem item);

  @Nullable
  public MainProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, null, false, component);
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, root, attachToRoot, component);
  }

  public static MainProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from main_product_item, because the layout id passed here selects
    // which binding is built for it.
    return (MainProductItemBinding)bind(component, view, R.layout.main_product_item);
  }
}
