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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ralrotix.mall.widget.DelTextView;

public abstract class HeadProductTitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponTipLayout;

  @NonNull
  public final LinearLayout calcuButton;

  @NonNull
  public final LinearLayout detailHaveSaleLt;

  @NonNull
  public final TextView koiFishText;

  @NonNull
  public final SdhFontTextView finalPriceLabel;

  @NonNull
  public final ImageView discShopLogo;

  @NonNull
  public final SdhFontTextView discYuan;

  @NonNull
  public final TextView beforePriceText;

  @NonNull
  public final ImageView shopLogoImage;

  @NonNull
  public final TextView shopDescText;

  @NonNull
  public final SdhFontTextView originYuan;

  @NonNull
  public final RelativeLayout newMemberLayout;

  @NonNull
  public final DelTextView yuanBeforePriceText;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView tvPriceTitleZero;

  @NonNull
  public final TextView finalPriceText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView vipBackliTip;

  @NonNull
  public final TextView vipBackliYuan;

  @NonNull
  public final TextView memberTipText;

  @NonNull
  public final TextView redPacketText2;

  @NonNull
  public final TextView couponValueText;

  @NonNull
  public final TextView vipQuanYuan;

  @NonNull
  public final SdhFontTextView redPacketText3;

  @NonNull
  public final TextView vipSingleTip;

  @NonNull
  public final TextView vipSingleYuan;

  @NonNull
  public final TextView vipYuan;

  @NonNull
  public final ImageView zeroDetailPathIc;

  @NonNull
  public final ImageView zeroFristIc;

  @NonNull
  public final ImageView zeroFuliIc;

  @NonNull
  public final TextView backLiButton;

  @Bindable
  protected HeadProductTitleItem mItem;

  protected HeadProductTitleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout couponTipLayout, LinearLayout calcuButton, LinearLayout detailHaveSaleLt,
      TextView koiFishText, SdhFontTextView finalPriceLabel, ImageView discShopLogo,
      SdhFontTextView discYuan, TextView beforePriceText, ImageView shopLogoImage,
      TextView shopDescText, SdhFontTextView originYuan, RelativeLayout newMemberLayout,
      DelTextView yuanBeforePriceText, TextView sourceName, TextView tvPriceTitleZero,
      TextView finalPriceText, TextView tvTitle, TextView redPacketText, TextView vipBackliTip,
      TextView vipBackliYuan, TextView memberTipText, TextView redPacketText2,
      TextView couponValueText, TextView vipQuanYuan, SdhFontTextView redPacketText3,
      TextView vipSingleTip, TextView vipSingleYuan, TextView vipYuan, ImageView zeroDetailPathIc,
      ImageView zeroFristIc, ImageView zeroFuliIc, TextView backLiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTipLayout = couponTipLayout;
    this.calcuButton = calcuButton;
    this.detailHaveSaleLt = detailHaveSaleLt;
    this.koiFishText = koiFishText;
    this.finalPriceLabel = finalPriceLabel;
    this.discShopLogo = discShopLogo;
    this.discYuan = discYuan;
    this.beforePriceText = beforePriceText;
    this.shopLogoImage = shopLogoImage;
    this.shopDescText = shopDescText;
    this.originYuan = originYuan;
    this.newMemberLayout = newMemberLayout;
    this.yuanBeforePriceText = yuanBeforePriceText;
    this.sourceName = sourceName;
    this.tvPriceTitleZero = tvPriceTitleZero;
    this.finalPriceText = finalPriceText;
    this.tvTitle = tvTitle;
    this.redPacketText = redPacketText;
    this.vipBackliTip = vipBackliTip;
    this.vipBackliYuan = vipBackliYuan;
    this.memberTipText = memberTipText;
    this.redPacketText2 = redPacketText2;
    this.couponValueText = couponValueText;
    this.vipQuanYuan = vipQuanYuan;
    this.redPacketText3 = redPacketText3;
    this.vipSingleTip = vipSingleTip;
    this.vipSingleYuan = vipSingleYuan;
    this.vipYuan = vipYuan;
    this.zeroDetailPathIc = zeroDetailPathIc;
    this.zeroFristIc = zeroFristIc;
    this.zeroFuliIc = zeroFuliIc;
    this.backLiButton = backLiButton;
  }

  public abstract void setItem(@Nullable HeadProductTitleItem item);

  @Nullable
  public HeadProductTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeadProductTitleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_product_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeadProductTitleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_product_title_item_layout, null, false, component);
  }

  public static HeadProductTitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadProductTitleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadProductTitleItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.head_product_title_item_layout);
  }
}
