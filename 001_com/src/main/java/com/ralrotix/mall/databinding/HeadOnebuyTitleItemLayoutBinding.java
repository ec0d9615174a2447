/*
 * Declares the binding for the one-buy title item layout. It holds final references to 23 views,
 * from the title and content containers through the price, progress, stock and footer texts, plus
 * a bindable OneBuyTitleItem. A concrete subclass implements setItem, and the code here only
 * stores references and resolves R.layout.head_onebuy_title_item_layout. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. Those without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem;
import com.ralrotix.mall.detail.view.OneBuyDownView;

/**
 * 商品详情 标题
 */
public abstract class HeadOnebuyTitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * OneBuyDownView, DelTextView and SdhFontTextView are project widgets, and this class only keeps
   * references to them.
   */
  @NonNull
  public final OneBuyDownView oneBuyDownView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final DelTextView originalPriceText;

  @NonNull
  public final SdhFontTextView priceText;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final SdhFontTextView unitPriceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final SdhFontTextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerLabelText;

  @NonNull
  public final TextView footerValueText;

  /**
   * getItem reads this field; it stays null until the subclass's setItem stores an item.
   */
  @Bindable
  protected OneBuyTitleItem mItem;

  /**
   * Arguments arrive in field order, so a subclass must pass the 23 views in exactly this
   * sequence. Each view is assigned once to a final field.
   */
  protected HeadOnebuyTitleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout titleLayout, LinearLayout contentLayout,
      OneBuyDownView oneBuyDownView, TextView titleText, ProgressBar progressBar,
      TextView progressText, RelativeLayout progressLayout, DelTextView originalPriceText,
      SdhFontTextView priceText, RelativeLayout priceLayout, TextView priceLabelText,
      SdhFontTextView unitPriceText, TextView stockText, TextView soldText, TextView timeText,
      TextView countText, TextView nameText, TextView tagText, TextView descText,
      SdhFontTextView subtitleText, TextView footerText, TextView footerLabelText,
      TextView footerValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.oneBuyDownView = oneBuyDownView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressLayout = progressLayout;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.priceLabelText = priceLabelText;
    this.unitPriceText = unitPriceText;
    this.stockText = stockText;
    this.soldText = soldText;
    this.timeText = timeText;
    this.countText = countText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.descText = descText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerLabelText = footerLabelText;
    this.footerValueText = footerValueText;
  }

  /**
   * The subclass decides whether storing the item schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable OneBuyTitleItem item);

  @Nullable
  public OneBuyTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static HeadOnebuyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadOnebuyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadOnebuyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeadOnebuyTitleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_onebuy_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadOnebuyTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return (HeadOnebuyTitleItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_onebuy_title_item_layout, null, false, component);
  }

  public static HeadOnebuyTitleItemLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadOnebuyTitleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for this layout id to be of this type.
    return (HeadOnebuyTitleItemLayoutBinding)bind(component, view, R.layout.head_onebuy_title_item_layout);
  }
}
