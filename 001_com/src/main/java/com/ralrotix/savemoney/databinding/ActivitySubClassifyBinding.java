/*
 * Gives typed access to the views of the sub-classification screen and holds one bindable
 * variable, a SubClassifyViewModel, which the concrete subclass uses to route clicks. Static
 * factories inflate R.layout.activity_sub_classify or bind an existing view. The versions without
 * a component delegate to the component-taking ones using DataBindingUtil's default component. The
 * view references are set once by the constructor, and only mViewModel changes afterwards, through
 * setViewModel.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrotix.base.widge.CommonNorToolbar;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.tablayout.TabLayout;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel;

public abstract class ActivitySubClassifyBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected SubClassifyViewModel mViewModel;

  @NonNull
  public final ImageView rightCategoryImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RelativeLayout allCategoryLayout;

  @NonNull
  public final RelativeLayout scrollTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonNorToolbar toolbar;

  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final View markView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike the settings binding, these parameters follow the field declaration order one to one.
   */
  protected ActivitySubClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightCategoryImage, ImageView closeImage, RelativeLayout categoryLayout,
      NoDataView noDataView, RecyclerView categoryRecyclerView, RelativeLayout allCategoryLayout,
      RelativeLayout scrollTabLayout, TabLayout tabLayout, CommonNorToolbar toolbar,
      TextView categoryTitleText, View markView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightCategoryImage = rightCategoryImage;
    this.closeImage = closeImage;
    this.categoryLayout = categoryLayout;
    this.noDataView = noDataView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.allCategoryLayout = allCategoryLayout;
    this.scrollTabLayout = scrollTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.categoryTitleText = categoryTitleText;
    this.markView = markView;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies property observers and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SubClassifyViewModel viewModel);

  @Nullable
  public SubClassifyViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySubClassifyBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches getRoot() itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubClassifyBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument may be null. The layout is only added to it when attachToRoot is true.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubClassifyBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on activity_sub_classify producing a subclass of this binding type.
    return (ActivitySubClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubClassifyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied.
    return (ActivitySubClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_classify, null, false, component);
  }

  public static ActivitySubClassifyBinding bindView(@NonNull View view) {
    // For a view already inflated from activity_sub_classify; the default component is used.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubClassifyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete binding from the layout id passed here.
    return (ActivitySubClassifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_sub_classify);
  }
}
