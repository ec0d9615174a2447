/*
 * Declares the typed view holder for mall_item_layout: ten public views covering the card, product
 * and badge images, a tag row, a bottom row and five text views, one of them the price as an
 * SdhFontTextView, plus a bindable ProductItem. Static factories inflate that layout or attach to
 * an existing view through ViewDataBinding with R.layout.mall_item_layout, and the concrete
 * subclass chosen for that layout supplies setProductItem and fills the views.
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

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.ProductItem;

public abstract class MallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final SdhFontTextView textPrice;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected ProductItem mProductItem;

  protected MallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageProduct, LinearLayout layoutTags,
      RelativeLayout layoutBottom, ImageView imageBadge, TextView textTitle, TextView textSubtitle,
      SdhFontTextView textPrice, TextView textOriginalPrice, TextView textLabel) {
    // The view fields are final, so the subclass must pass all ten views in this parameter order,
    // and they can be assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageProduct = imageProduct;
    this.layoutTags = layoutTags;
    this.layoutBottom = layoutBottom;
    this.imageBadge = imageBadge;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.textOriginalPrice = textOriginalPrice;
    this.textLabel = textLabel;
  }

  /**
   * Abstract here; the layout-specific subclass decides how the item reaches the views and when
   * they are refreshed.
   */
  public abstract void setProductItem(@Nullable ProductItem productItem);

  @Nullable
  public ProductItem getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, a non-null root still
    // supplies the layout params.
    return ViewDataBinding.<MallItemLayoutBinding>inflateInternal(inflater, R.layout.mall_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallItemLayoutBinding>inflateInternal(inflater, R.layout.mall_item_layout, null, false, component);
  }

  public static MallItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mall_item_layout, since that layout id selects
    // the binding class.
    return (MallItemLayoutBinding)bind(component, view, R.layout.mall_item_layout);
  }
}
