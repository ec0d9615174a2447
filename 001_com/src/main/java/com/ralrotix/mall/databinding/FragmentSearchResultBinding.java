/*
 * Declares the binding for the search result screen. It holds final references to eight views of
 * R.layout.fragment_search_result and a bindable SearchResultViewModel, while a concrete subclass
 * supplies setViewModel. The static inflate and bind methods call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for that layout and cast the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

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
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.SearchResultViewModel;
import com.ralrotix.mall.widget.SchFilterOrderView;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final SchFilterOrderView filterOrderView;

  @NonNull
  public final RelativeLayout searchListData;

  @NonNull
  public final RelativeLayout searchRecomRoot;

  @NonNull
  public final RecyclerView searchRecomList;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * The subclass's setViewModel sets this field; until then getViewModel returns null.
   */
  @Bindable
  protected SearchResultViewModel viewModel;

  /**
   * The subclass passes views taken from its mapped slots in this parameter order;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView noDataView, SchFilterOrderView filterOrderView, RelativeLayout searchListData,
      RelativeLayout searchRecomRoot, RecyclerView searchRecomList, SmartRefreshLayout swipeLayout,
      ClassicsFooter swipeLoadMoreFooter, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.filterOrderView = filterOrderView;
    this.searchListData = searchListData;
    this.searchRecomRoot = searchRecomRoot;
    this.searchRecomList = searchRecomList;
    this.swipeLayout = swipeLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The concrete binding decides whether storing the model also marks views dirty.
   */
  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast expects it
    // to be of this type.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
