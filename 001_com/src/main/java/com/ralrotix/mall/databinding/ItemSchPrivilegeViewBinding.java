/*
 * Declares the abstract binding for the item_sch_privilege_view layout. It exposes a container, an
 * icon, a more label, a RecyclerView and a title as final fields, plus a PrivilegeGroup variable
 * whose setter a subclass implements. The static inflate and bind methods create or attach the
 * layout through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.mall.R;
import com.ralrotix.mall.search.adapter.PrivilegeGroup;

public abstract class ItemSchPrivilegeViewBinding extends ViewDataBinding {
  /**
   * Holds the last group given to setItem. It may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected PrivilegeGroup mItem;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  protected ItemSchPrivilegeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView icon, TextView moreView,
      RecyclerView recyclerView, TextView titleView) {
    // Stores the views that the subclass found in the inflated layout; none are checked for null
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.moreView = moreView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable PrivilegeGroup item);

  @Nullable
  public PrivilegeGroup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSchPrivilegeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sch_privilege_view, null, false, component);
  }

  @NonNull
  public static ItemSchPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to ViewDataBinding.inflateInternal together with this
    // layout's id.
    return (ItemSchPrivilegeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sch_privilege_view, root, attachToRoot, component);
  }

  public static ItemSchPrivilegeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchPrivilegeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of item_sch_privilege_view.
    return (ItemSchPrivilegeViewBinding)bind(component, view, R.layout.item_sch_privilege_view);
  }
}
