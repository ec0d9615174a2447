/*
 * Gives typed access to the mainhome_fragment layout. It keeps references to nine of its views,
 * among them the app bar, tab layout, toolbar, view pager and no-data view, and it holds the
 * MainHomeViewModel variable. Every inflate and bind factory ends in ViewDataBinding with the
 * mainhome_fragment layout id. The overloads without a component argument supply DataBindingUtil's
 * default component. The constructor only stores the views it is handed. The view model reaches
 * the layout through the abstract setViewModel, and getViewModel returns the stored field.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhViewPager;
import com.ralrotix.base.widge.tablayout.TabLayout;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.MainHomeViewModel;

public abstract class MainhomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SdhViewPager viewPager;

  /**
   * Returned by getViewModel. It is null until a value is assigned.
   */
  @Bindable
  protected MainHomeViewModel mViewModel;

  protected MainhomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameLayout, RelativeLayout relativeLayout,
      ImageView imageView, NoDataView noDataView, CoordinatorLayout coordinatorLayout,
      TabLayout tabLayout, Toolbar toolbar, SdhViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields will be tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.noDataView = noDataView;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: how the view model is stored and applied is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  @Nullable
  public MainHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainhomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainhomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root is returned detached.
    return ViewDataBinding.<MainhomeFragmentBinding>inflateInternal(inflater, R.layout.mainhome_fragment, null, false, component);
  }

  @NonNull
  public static MainhomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainhomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainhomeFragmentBinding>inflateInternal(inflater, R.layout.mainhome_fragment, root, attachToRoot, component);
  }

  public static MainhomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainhomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from mainhome_fragment, because that layout id selects
    // which binding is created.
    return (MainhomeFragmentBinding)bind(component, view, R.layout.mainhome_fragment);
  }
}
