/*
 * Binds the fragment_selectgrid_layout layout to a SelectGridItem kept in mGridItem and exposes
 * its ScrollGridView as gridView. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is passed. FragmentSelectgridLayoutBindingImpl
 * implements setGridItem.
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
import com.ralrotix.savemoney.home.bean.SelectGridItem;
import com.ralrotix.savemoney.widget.ScrollGridView;

public abstract class FragmentSelectgridLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; FragmentSelectgridLayoutBindingImpl passes the layout's root view
   * here.
   */
  @NonNull
  public final ScrollGridView gridView;

  @Bindable
  protected SelectGridItem mGridItem;

  protected FragmentSelectgridLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  /**
   * Implementations assign mGridItem, which getGridItem returns as stored.
   */
  public abstract void setGridItem(@Nullable SelectGridItem gridItem);

  @Nullable
  public SelectGridItem getGridItem() {
    return mGridItem;
  }

  @NonNull
  public static FragmentSelectgridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false only takes layout parameters from it.
   */
  @NonNull
  public static FragmentSelectgridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectgridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectgridLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectgrid_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectgridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, as in the one-argument inflate.
    return ViewDataBinding.<FragmentSelectgridLayoutBinding>inflateInternal(inflater, R.layout.fragment_selectgrid_layout, null, false, component);
  }

  public static FragmentSelectgridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectgridLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_selectgrid_layout.
    return (FragmentSelectgridLayoutBinding)bind(component, view, R.layout.fragment_selectgrid_layout);
  }
}
