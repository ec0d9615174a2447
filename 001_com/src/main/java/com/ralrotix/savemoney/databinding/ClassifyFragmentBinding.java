/*
 * Holds the views of the classify_fragment layout: a RelativeLayout root, a SmartRefreshLayout, a
 * RecyclerView, a ClassicsFooter, a NoDataView and a FilterOrderView. An optional
 * ClassifyViewModel is kept alongside them. Every static inflate and bind overload passes
 * R.layout.classify_fragment to ViewDataBinding and returns a subclass instance, whose constructor
 * fills the six final fields. Only the view model is a bindable variable; setViewModel is
 * abstract, and getViewModel returns whatever the subclass stored, or null before any set.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.classification.ClassifyViewModel;

/**
 * 商品分类页面
 */
public abstract class ClassifyFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; null until that setter runs.
   */
  @Bindable
  protected ClassifyViewModel mViewModel;

  @NonNull
  public final NoDataView noDataView;

  /**
   * Root of the inflated layout; the subclass fills it from mapping slot 0, which is the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FilterOrderView orderView;

  /**
   * Mapped from the id swipe_layout in the subclass.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter loadMoreFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order does not follow the mapping slots; the subclass passes slots 4, 0, 5, 1,
   * 3, 2 in this order, so reordering these parameters breaks its casts.
   */
  protected ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView noDataView, RelativeLayout rootLayout, FilterOrderView orderView,
      SmartRefreshLayout swipeLayout, ClassicsFooter loadMoreFooter, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.rootLayout = rootLayout;
    this.orderView = orderView;
    this.swipeLayout = swipeLayout;
    this.loadMoreFooter = loadMoreFooter;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

  @Nullable
  public ClassifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with the classify_fragment layout id.
    return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, null, false, component);
  }

  public static ClassifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (ClassifyFragmentBinding)bind(component, view, R.layout.classify_fragment);
  }
}
