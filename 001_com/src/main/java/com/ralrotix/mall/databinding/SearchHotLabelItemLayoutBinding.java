/*
 * Declares the hot-keyword label layout's root LinearLayout and its HotKeywordItem variable, along
 * with static factories for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with search_hot_label_item_layout, and the bind overloads go
 * through the parent's bind with the same id. Overloads without a component argument use
 * DataBindingUtil's default component. Subclasses implement setItem and update the inner views
 * themselves.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.HotKeywordItem;

public abstract class SearchHotLabelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Holds the keyword shown by this label. It is changed only through setItem, and getItem may
   * return null.
   */
  @Bindable
  protected HotKeywordItem item;

  /**
   * labelLayout is the root view, stored here so that subclasses can attach behaviour to the whole
   * label.
   */
  protected SearchHotLabelItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
  }

  @Nullable
  public HotKeywordItem getItem() {
    return item;
  }

  /**
   * Implementations must store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable HotKeywordItem item);

  /**
   * Inflates with no parent, so the root is left unattached.
   */
  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the label is not added to it.
   */
  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SearchHotLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_label_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SearchHotLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_label_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static SearchHotLabelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHotLabelItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SearchHotLabelItemLayoutBinding)bind(bindingComponent, view, R.layout.search_hot_label_item_layout);
  }
}
