/*
 * Defines the typed binding for the box_recovery_item_layout layout. It exposes icon, title, count
 * and badge views and holds the BoxOrderBean.ItemListBean they show. The inflate overloads end in
 * inflateInternal with R.layout.box_recovery_item_layout, and the bind overloads wrap a view that
 * already exists. The overloads with no component argument use DataBindingUtil's default
 * component. A subclass implements setItem to store the item and schedule the update, and getItem
 * returns the stored field as it is.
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
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

public abstract class BoxRecoveryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final SdhFontTextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the item last passed to setItem and is null until then; the subclass reads it during the
   * binding pass.
   */
  @Bindable
  protected BoxOrderBean.ItemListBean mItem;

  /**
   * The subclass locates the views and passes them in; the local field count goes straight to
   * ViewDataBinding.
   */
  protected BoxRecoveryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, SdhFontTextView countView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.countView = countView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable BoxOrderBean.ItemListBean item);

  @Nullable
  public BoxOrderBean.ItemListBean getItem() {
    return mItem;
  }

  @NonNull
  public static BoxRecoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoxRecoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxRecoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the next one name the layout id; the other inflate overloads call
    // into them.
    return ViewDataBinding.<BoxRecoveryItemLayoutBinding>inflateInternal(inflater, R.layout.box_recovery_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoxRecoveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxRecoveryItemLayoutBinding>inflateInternal(inflater, R.layout.box_recovery_item_layout, null, false, component);
  }

  public static BoxRecoveryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoxRecoveryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the box_recovery_item_layout id and casts the result to this
    // binding type.
    return (BoxRecoveryItemLayoutBinding)bind(component, view, R.layout.box_recovery_item_layout);
  }
}
