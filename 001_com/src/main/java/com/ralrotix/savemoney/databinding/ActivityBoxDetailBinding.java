/*
 * Gives typed access to the views of the activity_box_detail layout and to a bindable
 * RecommendViewModel. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding, which creates the concrete binding, locates the views and hands them to the
 * protected constructor, where they are stored in final fields. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. After creation, callers read views through the fields and attach a model with
 * setViewModel, which the subclass implements.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.box.RecommendViewModel;
import com.ralrotix.savemoney.widget.SdhBannerView;

public abstract class ActivityBoxDetailBinding extends ViewDataBinding {
  @NonNull
  public final SdhFontTextView allproduction;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SdhBannerView banner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final ConstraintLayout llRate;

  @NonNull
  public final SdhFontTextView nName;

  @NonNull
  public final TextView nRate;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final View overlayBottom;

  @NonNull
  public final View overlayTop;

  /**
   * Four groups share a prefix: picSsr, picSr, picR and picN each sit alongside a SdhFontTextView
   * (ssrName, srName, rName, nName) and a TextView (ssrRate, srRate, rRate, nRate).
   */
  @NonNull
  public final ImageView picAllgoodthings;

  @NonNull
  public final ImageView picN;

  @NonNull
  public final ImageView picR;

  @NonNull
  public final ImageView picSr;

  @NonNull
  public final ImageView picSsr;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final SdhFontTextView rName;

  @NonNull
  public final TextView rRate;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected RecommendViewModel mViewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final SdhFontTextView srName;

  @NonNull
  public final TextView srRate;

  @NonNull
  public final SdhFontTextView ssrName;

  @NonNull
  public final TextView ssrRate;

  @NonNull
  public final SdhFontTextView title;

  @NonNull
  public final TextView tvFiveCouponSpan;

  @NonNull
  public final TextView tvFiveDiscount;

  @NonNull
  public final TextView tvOneCouponSpan;

  @NonNull
  public final TextView tvOneDiscount;

  /**
   * Views arrive by position, and the order is not the field order: rootLayout comes between
   * noDataView and picAllgoodthings, and overlayBottom and overlayTop come last. Many parameters
   * share the type TextView or ImageView, so a subclass that swaps two of them still compiles but
   * wires the wrong views.
   */
  protected ActivityBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdhFontTextView allproduction, ImageView back, SdhBannerView banner,
      ConstraintLayout container, LinearLayout left, ConstraintLayout llRate,
      SdhFontTextView nName, TextView nRate, NoDataView noDataView, RelativeLayout rootLayout,
      ImageView picAllgoodthings, ImageView picN, ImageView picR,
      ImageView picSr, ImageView picSsr, TextView productTitle, SdhFontTextView rName,
      TextView rRate, RecyclerView recyclerView, LinearLayout right,
      SdhFontTextView srName, TextView srRate, SdhFontTextView ssrName, TextView ssrRate,
      SdhFontTextView title, TextView tvFiveCouponSpan, TextView tvFiveDiscount,
      TextView tvOneCouponSpan, TextView tvOneDiscount, View overlayBottom, View overlayTop) {
    // The superclass must be set up before any field is assigned. _localFieldCount is the number
    // of observable fields the binding tracks, and the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allproduction = allproduction;
    this.back = back;
    this.banner = banner;
    this.container = container;
    this.left = left;
    this.llRate = llRate;
    this.nName = nName;
    this.nRate = nRate;
    this.noDataView = noDataView;
    this.overlayBottom = overlayBottom;
    this.overlayTop = overlayTop;
    this.picAllgoodthings = picAllgoodthings;
    this.picN = picN;
    this.picR = picR;
    this.picSr = picSr;
    this.picSsr = picSsr;
    this.productTitle = productTitle;
    this.rName = rName;
    this.rRate = rRate;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.right = right;
    this.srName = srName;
    this.srRate = srRate;
    this.ssrName = ssrName;
    this.ssrRate = ssrRate;
    this.title = title;
    this.tvFiveCouponSpan = tvFiveCouponSpan;
    this.tvFiveDiscount = tvFiveDiscount;
    this.tvOneCouponSpan = tvOneCouponSpan;
    this.tvOneDiscount = tvOneDiscount;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root has no parent to resolve
   * its layout parameters against.
   */
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only because activity_box_detail is the layout this binding class belongs to.
    return (ActivityBoxDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_detail, null, false, component);
  }

  /**
   * Passing root lets the inflater build layout parameters for the root view even when
   * attachToRoot is false; when attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBoxDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_box_detail instead of inflating a new one.
   */
  public static ActivityBoxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoxDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_box_detail);
  }
}
