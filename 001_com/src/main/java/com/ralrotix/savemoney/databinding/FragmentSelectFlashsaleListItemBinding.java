/*
 * Declares typed view handles and the SelectFlashSaleInnerItem for the flash sale list item
 * layout. Static inflate and bind helpers create the concrete subclass through ViewDataBinding.
 * The handles are assigned once in the constructor, and setItem is left to the subclass, which
 * stores mItem and schedules the rebind.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.base.widge.RoundImageView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem;

public abstract class FragmentSelectFlashsaleListItemBinding extends ViewDataBinding {
  @NonNull
  public final DelTextView disPrice;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView saleTotal;

  @Bindable
  protected SelectFlashSaleInnerItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentSelectFlashsaleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DelTextView disPrice, RoundImageView image, TextView salePrice,
      TextView title, TextView saleTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disPrice = disPrice;
    this.image = image;
    this.salePrice = salePrice;
    this.title = title;
    this.saleTotal = saleTotal;
  }

  public abstract void setItem(@Nullable SelectFlashSaleInnerItem item);

  @Nullable
  public SelectFlashSaleInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectFlashsaleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default registered with DataBindingUtil is used, and the
    // other short overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFlashsaleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectFlashsaleListItemBinding>inflateInternal(inflater, R.layout.fragment_select_flashsale_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFlashsaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFlashsaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSelectFlashsaleListItemBinding>inflateInternal(inflater, R.layout.fragment_select_flashsale_list_item, null, false, component);
  }

  public static FragmentSelectFlashsaleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFlashsaleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_select_flashsale_list_item for the cast to
    // hold.
    return (FragmentSelectFlashsaleListItemBinding)bind(component, view, R.layout.fragment_select_flashsale_list_item);
  }
}
