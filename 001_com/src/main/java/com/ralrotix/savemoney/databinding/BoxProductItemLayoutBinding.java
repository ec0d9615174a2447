/*
 * Defines the typed binding for the box_product_item_layout layout. It exposes the four bound
 * views and holds the ProductViewListItem they show. All the inflate overloads end in
 * inflateInternal with R.layout.box_product_item_layout, and the bind overloads wrap a view that
 * already exists. The overloads that take no component argument use DataBindingUtil's default
 * component. A subclass implements setProduct to store the item and schedule the view update, and
 * getProduct returns the stored field as it is.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;

public abstract class BoxProductItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SdhFontTextView priceView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the item last passed to setProduct and is null until then; the subclass reads it when it
   * binds the views.
   */
  @Bindable
  protected ProductViewListItem mProduct;

  /**
   * The subclass locates the views and hands them in here; the local field count goes straight to
   * ViewDataBinding.
   */
  protected BoxProductItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, SdhFontTextView priceView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  public abstract void setProduct(@Nullable ProductViewListItem product);

  @Nullable
  public ProductViewListItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static BoxProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoxProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are the only ones that pick the layout id; the other inflate
    // overloads reach one of them.
    return ViewDataBinding.<BoxProductItemLayoutBinding>inflateInternal(inflater, R.layout.box_product_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoxProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxProductItemLayoutBinding>inflateInternal(inflater, R.layout.box_product_item_layout, null, false, component);
  }

  public static BoxProductItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxProductItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the box_product_item_layout id and casts the result to this
    // binding type.
    return (BoxProductItemLayoutBinding)bind(component, view, R.layout.box_product_item_layout);
  }
}
