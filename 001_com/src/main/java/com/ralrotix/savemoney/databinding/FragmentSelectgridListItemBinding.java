/*
 * Binds the fragment_selectgrid_list_item layout to a SelectGridInnerItem kept in mInnerItem, and
 * exposes the layout's ImageView and TextView. Every static inflate and bind factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, defaulting to
 * DataBindingUtil's default component. FragmentSelectgridListItemBindingImpl fills the views from
 * the item and implements setInnerItem.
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
import com.ralrotix.savemoney.home.bean.SelectGridInnerItem;

public abstract class FragmentSelectgridListItemBinding extends ViewDataBinding {
  /**
   * Receives the item's image URL; FragmentSelectgridListItemBindingImpl passes bindings[2] here.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Shows the item's title; FragmentSelectgridListItemBindingImpl passes bindings[3] here.
   */
  @NonNull
  public final TextView textView;

  /**
   * Also read at click time by FragmentSelectgridListItemBindingImpl, so replacing it redirects
   * later clicks.
   */
  @Bindable
  protected SelectGridInnerItem mInnerItem;

  protected FragmentSelectgridListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Implementations assign mInnerItem, which getInnerItem returns.
   */
  public abstract void setInnerItem(@Nullable SelectGridInnerItem innerItem);

  @Nullable
  public SelectGridInnerItem getInnerItem() {
    return mInnerItem;
  }

  @NonNull
  public static FragmentSelectgridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false only takes layout parameters from it.
   */
  @NonNull
  public static FragmentSelectgridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectgridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectgridListItemBinding>inflateInternal(inflater, R.layout.fragment_selectgrid_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectgridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentSelectgridListItemBinding>inflateInternal(inflater, R.layout.fragment_selectgrid_list_item, null, false, component);
  }

  public static FragmentSelectgridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectgridListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_selectgrid_list_item.
    return (FragmentSelectgridListItemBinding)bind(component, view, R.layout.fragment_selectgrid_list_item);
  }
}
