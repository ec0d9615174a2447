/*
 * Declares the abstract binding for the item_sch_privilege_inner_view layout. It holds the title,
 * content and image views as final fields plus a SearchPrivilegeItem variable, whose setter a
 * subclass implements along with the binding work. The static inflate and bind methods create or
 * attach the layout through ViewDataBinding and cast the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.adapter.SearchPrivilegeItem;

public abstract class ItemSchPrivilegeInnerViewBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem. It may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected SearchPrivilegeItem mItem;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SdhFontTextView titleView;

  protected ItemSchPrivilegeInnerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, ImageView imageView,
      SdhFontTextView titleView) {
    // Stores the views that the subclass found in the inflated layout, after the superclass is set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable SearchPrivilegeItem item);

  @Nullable
  public SearchPrivilegeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchPrivilegeInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchPrivilegeInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSchPrivilegeInnerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sch_privilege_inner_view, null, false, component);
  }

  @NonNull
  public static ItemSchPrivilegeInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchPrivilegeInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to ViewDataBinding.inflateInternal together with this
    // layout's id.
    return (ItemSchPrivilegeInnerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sch_privilege_inner_view, root, attachToRoot, component);
  }

  public static ItemSchPrivilegeInnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchPrivilegeInnerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of item_sch_privilege_inner_view.
    return (ItemSchPrivilegeInnerViewBinding)bind(component, view, R.layout.item_sch_privilege_inner_view);
  }
}
