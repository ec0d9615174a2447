package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralrotix.bussiness.bean.SearchResultProductItem;

public abstract class SearchVerticalMallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView koiFishDescText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final SdhFontTextView priceText;

  @NonNull
  public final ImageView discShopLogo;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final SdhFontTextView discYuanText;

  @NonNull
  public final TextView zeroBuySalesText;

  @NonNull
  public final RoundImageView productImage;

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
  public final RelativeLayout nonSelfSaleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView productNameText;

  @Bindable
  protected SearchResultProductItem mItem;

  protected SearchVerticalMallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, TextView koiFishDescText, TextView salesText, SdhFontTextView priceText, ImageView discShopLogo, TextView shopNameText, SdhFontTextView discYuanText, TextView zeroBuySalesText, RoundImageView productImage, TextView beforePriceText, ImageView shopLogoImage, TextView shopDescText, SdhFontTextView originYuanText, RelativeLayout couponLayout, RelativeLayout titleLayout, RelativeLayout nonSelfSaleLayout, TextView subtitleText, TextView couponText, TextView productNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.koiFishDescText = koiFishDescText;
    this.salesText = salesText;
    this.priceText = priceText;
    this.discShopLogo = discShopLogo;
    this.shopNameText = shopNameText;
    this.discYuanText = discYuanText;
    this.zeroBuySalesText = zeroBuySalesText;
    this.productImage = productImage;
    this.beforePriceText = beforePriceText;
    this.shopLogoImage = shopLogoImage;
    this.shopDescText = shopDescText;
    this.originYuanText = originYuanText;
    this.couponLayout = couponLayout;
    this.titleLayout = titleLayout;
    this.nonSelfSaleLayout = nonSelfSaleLayout;
    this.subtitleText = subtitleText;
    this.couponText = couponText;
    this.productNameText = productNameText;
  }

  public abstract void setItem(@Nullable SearchResultProductItem Item);

  @Nullable
  public SearchResultProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchVerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.search_vertical_mall_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchVerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.search_vertical_mall_item_layout, null, false, component);
  }

  public static SearchVerticalMallItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVerticalMallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchVerticalMallItemLayoutBinding)bind(component, view, R.layout.search_vertical_mall_item_layout);
  }
}
