/*
 * Wraps the grab goods layout with a single bindable SelectGrabGoodsItem and exposes no typed view
 * handles. Static inflate and bind helpers create the concrete binding for
 * fragment_select_grab_goods_layout through ViewDataBinding, and the subclass implements setItem.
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

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem;

public abstract class FragmentSelectGrabGoodsLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected SelectGrabGoodsItem mItem;

  /**
   * Only the base state is passed up, since this layout exposes no views as fields.
   */
  protected FragmentSelectGrabGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectGrabGoodsItem item);

  @Nullable
  public SelectGrabGoodsItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectGrabGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGrabGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectGrabGoodsLayoutBinding>inflateInternal(inflater, R.layout.fragment_select_grab_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGrabGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGrabGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSelectGrabGoodsLayoutBinding>inflateInternal(inflater, R.layout.fragment_select_grab_goods_layout, null, false, component);
  }

  public static FragmentSelectGrabGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGrabGoodsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_select_grab_goods_layout.
    return (FragmentSelectGrabGoodsLayoutBinding)bind(component, view, R.layout.fragment_select_grab_goods_layout);
  }
}
