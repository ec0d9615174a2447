/*
 * Declares typed handles for the views of the vertical mall item layout, holds the one bindable
 * product, and offers static entry points that either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vertical_mall_item_layout, and every bind overload ends in ViewDataBinding.bind with
 * the same id. When the caller gives no component, DataBindingUtil's default component is filled
 * in. The view fields are final and set once in the constructor, so one binding object stays tied
 * to one view tree. The subclass in this document supplies setProduct and maps the product onto
 * these views.
 */
package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.RoundImageView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.VerticalProductItem;

public abstract class VerticalMallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final SdhFontTextView priceText;

  @NonNull
  public final ImageView discShopLogo;

  @NonNull
  public final SdhFontTextView discYuanText;

  @NonNull
  public final TextView salesLabel;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final LinearLayout mallTopLayout;

  @NonNull
  public final TextView beforePriceText;

  @NonNull
  public final ImageView shopLogoImage;

  @NonNull
  public final TextView shopDescText;

  @NonNull
  public final SdhFontTextView originYuanText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout selfSaleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView titleText;

  /**
   * Last product passed to setProduct and null until one is set. The subclass reads it both when
   * binding and when the card is tapped, and getProduct returns it as stored.
   */
  @Bindable
  protected VerticalProductItem mProduct;

  /**
   * The subclass passes each view by position only. Several parameters share the type TextView or
   * RelativeLayout, so reordering them would still compile but would silently swap which view a
   * field refers to.
   */
  protected VerticalMallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView couponText, TextView salesText, SdhFontTextView priceText,
      ImageView discShopLogo, SdhFontTextView discYuanText, TextView salesLabel,
      RoundImageView productImage, LinearLayout mallTopLayout, TextView beforePriceText,
      ImageView shopLogoImage, TextView shopDescText, SdhFontTextView originYuanText,
      RelativeLayout couponLayout, RelativeLayout titleLayout, RelativeLayout selfSaleLayout,
      TextView subtitleText, TextView ticketText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.couponText = couponText;
    this.salesText = salesText;
    this.priceText = priceText;
    this.discShopLogo = discShopLogo;
    this.discYuanText = discYuanText;
    this.salesLabel = salesLabel;
    this.productImage = productImage;
    this.mallTopLayout = mallTopLayout;
    this.beforePriceText = beforePriceText;
    this.shopLogoImage = shopLogoImage;
    this.shopDescText = shopDescText;
    this.originYuanText = originYuanText;
    this.couponLayout = couponLayout;
    this.titleLayout = titleLayout;
    this.selfSaleLayout = selfSaleLayout;
    this.subtitleText = subtitleText;
    this.ticketText = ticketText;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; passing null makes the
   * next pass fall back to default values.
   */
  public abstract void setProduct(@Nullable VerticalProductItem product);

  @Nullable
  public VerticalProductItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes no parent and attachToRoot false, so the
    // returned root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used only to build layout params; with
    // true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is the DataBindingComponent that supplies binding adapters and may be null.
    return ViewDataBinding.<VerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_layout, null, false, component);
  }

  public static VerticalMallItemLayoutBinding bind(@NonNull View view) {
    // Reuses a view inflated earlier from vertical_mall_item_layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalMallItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (VerticalMallItemLayoutBinding)bind(component, view, R.layout.vertical_mall_item_layout);
  }
}
