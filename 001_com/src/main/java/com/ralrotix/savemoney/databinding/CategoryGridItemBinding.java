/*
 * Defines the typed binding for the category_grid_item layout. It exposes an icon view and a name
 * view and holds the CategoryGridItem they show. The inflate overloads end in inflateInternal with
 * R.layout.category_grid_item, and the bind overloads wrap a view that already exists. The
 * overloads with no component argument use DataBindingUtil's default component. A subclass
 * implements setItem, and getItem returns the stored field as it is.
 */
package com.ralrotix.savemoney.databinding;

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

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;

public abstract class CategoryGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the item last passed to setItem and is null until then; the subclass also reads it when
   * the row is clicked.
   */
  @Bindable
  protected CategoryGridItem mItem;

  /**
   * The subclass supplies the located views, and the local field count goes to ViewDataBinding.
   */
  protected CategoryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable CategoryGridItem item);

  @Nullable
  public CategoryGridItem getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryGridItemBinding>inflateInternal(inflater, R.layout.category_grid_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryGridItemBinding>inflateInternal(inflater, R.layout.category_grid_item, null, false, component);
  }

  public static CategoryGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the category_grid_item id and casts the result to this type.
    return (CategoryGridItemBinding)bind(component, view, R.layout.category_grid_item);
  }
}
