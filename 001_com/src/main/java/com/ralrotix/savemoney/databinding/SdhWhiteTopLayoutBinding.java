/*
 * Holds the eight views of the sdh_white_top_layout layout as final fields, with a bindable
 * SDHHomeViewModel, and offers the factories that inflate or bind that layout. The overloads
 * without a binding component fill in DataBindingUtil's default. They delegate to the overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.sdh_white_top_layout. A concrete
 * subclass supplies the views to the protected constructor and implements setViewModel.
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

import com.ralrotix.base.widge.tablayout.TabLayout;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.SDHHomeViewModel;
import com.ralrotix.savemoney.home.view.TbMarqueeView;

public abstract class SdhWhiteTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TbMarqueeView marqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass's setViewModel writes it; getViewModel returns it as is.
   */
  @Bindable
  protected SDHHomeViewModel mViewModel;

  /**
   * Each view is assigned exactly once, so the fields refer to the same views for the binding's
   * lifetime; callers must pass the views in this parameter order.
   */
  protected SdhWhiteTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, ImageView imageOne, ImageView imageTwo,
      TbMarqueeView marqueeView, TabLayout tabLayout, RelativeLayout layoutThree,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.marqueeView = marqueeView;
    this.tabLayout = tabLayout;
    this.layoutThree = layoutThree;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable SDHHomeViewModel viewModel);

  @Nullable
  public SDHHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SdhWhiteTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SdhWhiteTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdhWhiteTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end in inflateInternal with R.layout.sdh_white_top_layout; the component
    // may be null.
    return ViewDataBinding.<SdhWhiteTopLayoutBinding>inflateInternal(inflater, R.layout.sdh_white_top_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SdhWhiteTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SdhWhiteTopLayoutBinding>inflateInternal(inflater, R.layout.sdh_white_top_layout, null, false, bindingComponent);
  }

  public static SdhWhiteTopLayoutBinding bindView(@NonNull View view) {
    // The view must be the root of an sdh_white_top_layout inflation, because the binding is
    // looked up by that layout id and then cast.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdhWhiteTopLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SdhWhiteTopLayoutBinding)bind(bindingComponent, view, R.layout.sdh_white_top_layout);
  }
}
