/*
 * Gives typed access to the main_head_category_item layout. It keeps a reference to the layout's
 * RecyclerView and to the MainHeadItem bound to it. Its static factories either inflate the layout
 * or attach to a view already inflated from it. Each factory without a component argument forwards
 * to its component overload with DataBindingUtil's default component, and that overload hands the
 * layout id to ViewDataBinding, which returns the concrete binding. The item is set through the
 * abstract setItem, whose subclass stores it and schedules the rebind.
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
import com.ralrotix.savemoney.home.bean.MainHeadItem;

public abstract class MainHeadCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setItem last received. It is null until then and is read each time the bindings
   * run.
   */
  @Bindable
  protected MainHeadItem mItem;

  protected MainHeadCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable MainHeadItem item);

  @Nullable
  public MainHeadItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a view hierarchy itself.
    return ViewDataBinding.<MainHeadCategoryItemBinding>inflateInternal(inflater, R.layout.main_head_category_item, null, false, component);
  }

  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHeadCategoryItemBinding>inflateInternal(inflater, R.layout.main_head_category_item, root, attachToRoot, component);
  }

  public static MainHeadCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHeadCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_head_category_item, because the binding
    // class is chosen by that layout id.
    return (MainHeadCategoryItemBinding)bind(component, view, R.layout.main_head_category_item);
  }
}
