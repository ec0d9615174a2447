/*
 * Holds typed handles for five views of the item_hot_product_view layout: a DelTextView, a
 * SelectableRoundedImageView, two SdhFontTextViews and a TextView. It also holds a bindable
 * HotProductItem. The static inflate and bind methods create the binding either by inflating that
 * layout or by attaching to an already inflated view. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Filling the views from the item is left to a
 * subclass through the abstract setItem.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.HotProductItem;

public abstract class ItemHotProductViewBinding extends ViewDataBinding {
  @NonNull
  public final DelTextView originalPriceText;

  @NonNull
  public final SelectableRoundedImageView productImage;

  @NonNull
  public final SdhFontTextView titleText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final SdhFontTextView priceText;

  @Bindable
  protected HotProductItem item;

  /**
   * Stores the five views the subclass located, in the order of its arguments; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ItemHotProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelTextView originalPriceText, SelectableRoundedImageView productImage,
      SdhFontTextView titleText, TextView salesText, SdhFontTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalPriceText = originalPriceText;
    this.productImage = productImage;
    this.titleText = titleText;
    this.salesText = salesText;
    this.priceText = priceText;
  }

  /**
   * Abstract so the implementing binding can store the item and schedule the view update; null is
   * accepted.
   */
  public abstract void setItem(@Nullable HotProductItem item);

  @Nullable
  public HotProductItem getItem() {
    return item;
  }

  @NonNull
  public static ItemHotProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHotProductViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_product_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  @Deprecated
  public static ItemHotProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHotProductViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_product_view, null, false, component);
  }

  public static ItemHotProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view's binding is of this type, that is, the view was inflated from
   * item_hot_product_view.
   */
  @Deprecated
  public static ItemHotProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotProductViewBinding)ViewDataBinding.bind(component, view, R.layout.item_hot_product_view);
  }
}
