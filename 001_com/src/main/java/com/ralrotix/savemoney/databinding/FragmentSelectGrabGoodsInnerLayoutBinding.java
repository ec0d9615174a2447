/*
 * Holds typed handles to the discount price, image, final price, container and yuan label views of
 * the grab goods inner layout, plus the SelectGrabGoodsInnerItem being shown. Static inflate and
 * bind helpers build the concrete subclass through ViewDataBinding. The subclass implements
 * setItem and turns the item into view values.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.SelectGrabGoodsInnerItem;

public abstract class FragmentSelectGrabGoodsInnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DelTextView discountPrice;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final RelativeLayout rtContainer;

  @NonNull
  public final TextView yuanLabel;

  @Bindable
  protected SelectGrabGoodsInnerItem mItem;

  /**
   * Each handle is final and is assigned once here, from the array the subclass mapped from the
   * layout.
   */
  protected FragmentSelectGrabGoodsInnerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DelTextView discountPrice, SelectableRoundedImageView image,
      TextView finalPrice, RelativeLayout rtContainer, TextView yuanLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPrice = discountPrice;
    this.image = image;
    this.finalPrice = finalPrice;
    this.rtContainer = rtContainer;
    this.yuanLabel = yuanLabel;
  }

  public abstract void setItem(@Nullable SelectGrabGoodsInnerItem item);

  @Nullable
  public SelectGrabGoodsInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectGrabGoodsInnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGrabGoodsInnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return ViewDataBinding.<FragmentSelectGrabGoodsInnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_select_grab_goods_inner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGrabGoodsInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGrabGoodsInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container supplies layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentSelectGrabGoodsInnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_select_grab_goods_inner_layout, null, false, component);
  }

  public static FragmentSelectGrabGoodsInnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGrabGoodsInnerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_select_grab_goods_inner_layout for the cast
    // to succeed.
    return (FragmentSelectGrabGoodsInnerLayoutBinding)bind(component, view, R.layout.fragment_select_grab_goods_inner_layout);
  }
}
