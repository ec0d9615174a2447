/*
 * Gives typed access to the sub_category_flex_item layout. It exposes an ImageView icon and a
 * TextView label as public final fields and holds a bindable CategoryGridItem. The subclass passes
 * in the views it found and implements setItem. The static inflate and bind overloads reach the
 * library with this layout id, and the shorter forms fill in DataBindingUtil's default component.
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

public abstract class SubCategoryFlexItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Only the subclass's setItem writes this field, so getItem returns null until an item is set.
   */
  @Bindable
  protected CategoryGridItem mItem;

  /**
   * The icon and label are stored once, already cast, so holders of the binding reach them without
   * looking them up again.
   */
  protected SubCategoryFlexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(@Nullable CategoryGridItem item);

  @Nullable
  public CategoryGridItem getItem() {
    return mItem;
  }

  @NonNull
  public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_category_flex_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_category_flex_item, null, false, component);
  }

  public static SubCategoryFlexItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryFlexItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's binding.
    return (SubCategoryFlexItemBinding)bind(component, view, R.layout.sub_category_flex_item);
  }
}
