/*
 * Declares the typed view fields and the item variable for the owner-info row layout. It also
 * offers static factories that inflate or bind that layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with owner_item_layout, and both bind overloads end in the
 * parent's bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses must implement setItem, which is where the views
 * are brought up to date.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.RoundImageView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.OwnerItem;

public abstract class OwnerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView babyDesText;

  @NonNull
  public final TextView postServiceText;

  @NonNull
  public final TextView buyerServiceText;

  @NonNull
  public final TextView shopNameText;

  /**
   * Holds the row's data. Callers change it only through setItem, and getItem returns the last
   * value stored, which may be null.
   */
  @Bindable
  protected OwnerItem item;

  /**
   * Stores the five views that the subclass has already found in the inflated tree. They stay
   * fixed for the life of the binding.
   */
  protected OwnerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView babyDesText, TextView postServiceText,
      TextView buyerServiceText, TextView shopNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.babyDesText = babyDesText;
    this.postServiceText = postServiceText;
    this.buyerServiceText = buyerServiceText;
    this.shopNameText = shopNameText;
  }

  @Nullable
  public OwnerItem getItem() {
    return item;
  }

  /**
   * Implementations must store the item and schedule a rebind so that the views reflect it.
   */
  public abstract void setItem(@Nullable OwnerItem item);

  /**
   * Inflates without a parent, so the new root is attached nowhere and gets no layout params from
   * a container.
   */
  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated row is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the result to this type. The layout id fixes which binding class inflateInternal
    // builds.
    return (OwnerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (OwnerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated owner_item_layout view, using the default component.
   */
  public static OwnerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OwnerItemLayoutBinding)bind(bindingComponent, view, R.layout.owner_item_layout);
  }
}
