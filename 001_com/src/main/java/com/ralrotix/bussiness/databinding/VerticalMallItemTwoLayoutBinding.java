/*
 * Declares typed handles for the six views of the second vertical mall item layout and holds one
 * bindable VerticalTwoProductItem. Its inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.vertical_mall_item_two_layout. Its bind overloads
 * wrap a view already inflated from that layout, using DataBindingUtil's default component when
 * none is passed. setProduct is abstract, so a subclass decides how the product reaches the views,
 * and getProduct returns whatever that subclass last stored in mProduct.
 */
package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;

public abstract class VerticalMallItemTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @Bindable
  protected VerticalTwoProductItem mProduct;

  /**
   * Views arrive by position from the subclass. titleText and priceText are both TextView, so
   * swapping those arguments would compile and silently exchange the two fields.
   */
  protected VerticalMallItemTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardContainer, RoundImageView productImage, TextView titleText,
      TextView priceText, LinearLayout infoLayout, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.productImage = productImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setProduct(@Nullable VerticalTwoProductItem product);

  @Nullable
  public VerticalTwoProductItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static VerticalMallItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalMallItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params only; with true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalMallItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalMallItemTwoLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_two_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalMallItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalMallItemTwoLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_two_layout, null, false, component);
  }

  public static VerticalMallItemTwoLayoutBinding bind(@NonNull View view) {
    // Reuses a view already inflated from vertical_mall_item_two_layout instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalMallItemTwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (VerticalMallItemTwoLayoutBinding)bind(component, view, R.layout.vertical_mall_item_two_layout);
  }
}
