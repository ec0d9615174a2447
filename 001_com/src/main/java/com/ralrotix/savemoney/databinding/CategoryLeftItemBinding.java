/*
 * Defines the typed binding for the category_left_item layout. It exposes a name TextView and a
 * plain selected View and holds the CategoryLeftItem shown. The inflate overloads end in
 * inflateInternal with R.layout.category_left_item, and the bind overloads wrap a view that
 * already exists. The overloads with no component argument use DataBindingUtil's default
 * component. A subclass implements setCategory, and getCategory returns the stored field as it is.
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

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.item.CategoryLeftItem;

public abstract class CategoryLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * Typed only as View; the subclass does no data binding on it.
   */
  @NonNull
  public final View selectedView;

  /**
   * Holds the category last passed to setCategory and is null until then; the subclass reads it
   * when binding and when the row is clicked.
   */
  @Bindable
  protected CategoryLeftItem mCategory;

  /**
   * The subclass supplies the located views, and the local field count goes to ViewDataBinding.
   */
  protected CategoryLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, View selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.selectedView = selectedView;
  }

  public abstract void setCategory(@Nullable CategoryLeftItem category);

  @Nullable
  public CategoryLeftItem getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryLeftItemBinding>inflateInternal(inflater, R.layout.category_left_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryLeftItemBinding>inflateInternal(inflater, R.layout.category_left_item, null, false, component);
  }

  public static CategoryLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the category_left_item id and casts the result to this type.
    return (CategoryLeftItemBinding)bind(component, view, R.layout.category_left_item);
  }
}
