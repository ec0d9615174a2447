/*
 * Gives typed access to the select_classify_fragment layout. It exposes five views as public final
 * fields: a no-data view, the root FrameLayout, a SmartRefreshLayout, a ClassicsFooter and an
 * SdhRecyclerView. It also holds a bindable SelectClassifyViewModel. The subclass finds the views
 * and passes them to the constructor, and it also implements setViewModel. The static inflate and
 * bind overloads route through the library with this layout id, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.classification.SelectClassifyViewModel;
import com.ralrotix.web.view.SdhRecyclerView;

public abstract class SelectClassifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final SdhRecyclerView swipeTarget;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged,
   * which is null until a model is set.
   */
  @Bindable
  protected SelectClassifyViewModel mViewModel;

  /**
   * The views arrive already cast, and they are stored once, so callers reach them through these
   * fields without looking them up again.
   */
  protected SelectClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView noDataView, FrameLayout rootLayout, SmartRefreshLayout swipeLayout,
      ClassicsFooter swipeLoadMoreFooter, SdhRecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable SelectClassifyViewModel viewModel);

  @Nullable
  public SelectClassifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is still used for layout parameters even when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_classify_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SelectClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_classify_fragment, null, false, component);
  }

  public static SelectClassifyFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's binding.
    return (SelectClassifyFragmentBinding)bind(component, view, R.layout.select_classify_fragment);
  }
}
