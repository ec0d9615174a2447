/*
 * Gives typed access to the sub_classify_fragment layout. It exposes six views as public final
 * fields: a no-data view, two FilterOrderView instances, a SmartRefreshLayout, a ClassicsFooter
 * and a RecyclerView. It also holds a bindable SubClassifyFragmentViewModel. The subclass passes
 * in the views and implements setViewModel. The static inflate and bind overloads reach the
 * library with this layout id, and the shorter forms fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.subclassification.SubClassifyFragmentViewModel;

public abstract class SubClassifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  /**
   * This field and sdhSearchOrderviewNo share a type, so only their ids set them apart:
   * sdh_search_orderview goes here and sdh_search_orderview_no goes to the next field.
   */
  @NonNull
  public final FilterOrderView sdhSearchOrderview;

  @NonNull
  public final FilterOrderView sdhSearchOrderviewNo;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged,
   * which is null until a model is set.
   */
  @Bindable
  protected SubClassifyFragmentViewModel mViewModel;

  /**
   * The constructor takes two FilterOrderView arguments in a row, so swapping them compiles but
   * leaves each field holding the other view.
   */
  protected SubClassifyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataView noDataView, FilterOrderView sdhSearchOrderview,
      FilterOrderView sdhSearchOrderviewNo, SmartRefreshLayout swipeLayout,
      ClassicsFooter swipeLoadMoreFooter, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.sdhSearchOrderview = sdhSearchOrderview;
    this.sdhSearchOrderviewNo = sdhSearchOrderviewNo;
    this.swipeLayout = swipeLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable SubClassifyFragmentViewModel viewModel);

  @Nullable
  public SubClassifyFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_classify_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sub_classify_fragment, null, false, component);
  }

  public static SubClassifyFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's binding.
    return (SubClassifyFragmentBinding)bind(component, view, R.layout.sub_classify_fragment);
  }
}
