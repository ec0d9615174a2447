/*
 * Declares the typed binding for the activity_product_detail layout. It exposes that layout's
 * views as public final fields, and also holds a bindable ProductDetailViewModel. A subclass
 * passes every view once, in a fixed positional order, to the protected constructor. After that,
 * callers reach views through fields instead of lookups by id. The static inflate and bind
 * overloads call ViewDataBinding with this layout id; the overloads without a component argument
 * pass in DataBindingUtil's default component.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.ResizaBaseImageView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.ProductDetailViewModel;
import com.ralrotix.mall.detail.view.ZeroCountDownView;
import com.ralrotix.mall.widget.BannerLayout;
import com.ralrotix.mall.widget.DetailPageToolBar;
import com.ralrotix.mall.widget.LanternView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final TextView bottomBarText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final ZeroCountDownView countDownView;

  @NonNull
  public final SdhFontTextView countDownTitleText;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LanternView lanternView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final SdhFontTextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ResizaBaseImageView productImage;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final LinearLayout secondActionLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final SdhFontTextView boldTitleText;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout thirdActionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DetailPageToolBar toolBar;

  @NonNull
  public final SdhFontTextView subtitleText;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order, and a subclass must follow the
   * parameter order exactly. Many parameters share a type, such as TextView or LinearLayout, so a
   * swapped pair still compiles but leaves two fields pointing at each other's views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, BannerLayout bannerLayout,
      CoordinatorLayout coordinatorLayout, TextView titleText, SdhFontTextView boldTitleText,
      LinearLayout priceLayout, TextView priceText, TextView originalPriceText,
      TextView salesText, SdhFontTextView nameText, SdhFontTextView subtitleText,
      ResizaBaseImageView productImage, LinearLayout shareLayout, LinearLayout couponLayout,
      TextView couponText, LinearLayout serviceLayout, LinearLayout specLayout, TextView specText,
      TextView addressText, LinearLayout countDownLayout, SdhFontTextView countDownTitleText,
      ImageView backImage, LanternView lanternView, RelativeLayout headerLayout,
      NoDataView noDataView, LinearLayout bottomLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ClassicsFooter footer, DetailPageToolBar toolBar,
      TextView tagText, TextView labelText, TextView detailText, TextView infoText,
      TextView hintText, TextView remarkText, LinearLayout actionLayout,
      LinearLayout secondActionLayout, LinearLayout thirdActionLayout, TextView buyText,
      TextView cartText, TextView shopText, LinearLayout bottomBarLayout, TextView bottomBarText,
      ZeroCountDownView countDownView, LinearLayout extraLayout) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it; a subclass passes the number of fields it will observe.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference exactly as given; swapping two arguments of the same
    // type would point these fields at the wrong views.
    this.appBar = appBar;
    this.bannerLayout = bannerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.boldTitleText = boldTitleText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.productImage = productImage;
    this.shareLayout = shareLayout;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.serviceLayout = serviceLayout;
    this.specLayout = specLayout;
    this.specText = specText;
    this.addressText = addressText;
    this.countDownLayout = countDownLayout;
    this.countDownTitleText = countDownTitleText;
    this.backImage = backImage;
    this.lanternView = lanternView;
    this.headerLayout = headerLayout;
    this.noDataView = noDataView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.toolBar = toolBar;
    this.tagText = tagText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.infoText = infoText;
    this.hintText = hintText;
    this.remarkText = remarkText;
    this.actionLayout = actionLayout;
    this.secondActionLayout = secondActionLayout;
    this.thirdActionLayout = thirdActionLayout;
    this.buyText = buyText;
    this.cartText = cartText;
    this.shopText = shopText;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBarText = bottomBarText;
    this.countDownView = countDownView;
    this.extraLayout = extraLayout;
  }

  /**
   * Shortest form: fills in the default component, and leaves the root without a parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; reached from inflate(LayoutInflater) with the default component filled in.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the root element's
    // layout_ attributes are not applied.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Pass a parent when the root needs layout params generated for it; attachToRoot decides whether
   * it is also added to that parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; reached from the three-argument overload with the default component filled in.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Use for a view tree inflated elsewhere; the default component is filled in.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this layout id on the given view, cast to this type, so the
    // view must have been inflated from activity_product_detail.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each implementation chooses whether setting a model stores it only or also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
}
