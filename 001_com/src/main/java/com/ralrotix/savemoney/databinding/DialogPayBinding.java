/*
 * Abstract binding for the pay dialog layout. It holds final references to the layout's buttons,
 * texts, icons, dividers, payment method container and agreement checkbox. It also holds two
 * bindable variables: a list item bean and its position. The static inflate and bind methods all
 * resolve to dialog_pay. setListItem and setPosition are abstract, so storing values and
 * triggering a rebind fall to a subclass, while the getters only return what was last stored.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.BoxListBean;

public abstract class DialogPayBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, tying the binding to the views of
   * one inflated tree.
   */
  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final SdhFontTextView balanceText;

  @NonNull
  public final ImageView payIcon;

  /**
   * Both dividers are typed as plain View.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The container for the payment method row, exposed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final SdhFontTextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final SdhFontTextView countText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final SdhFontTextView feeText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  /**
   * Written by the subclass setter and read by getListItem.
   */
  @Bindable
  protected BoxListBean.ListBean mListItem;

  /**
   * A boxed Integer, so it may be null; callers must check before unboxing to avoid a
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Arguments must come in this exact order. Many share a type, TextView above all, so a swapped
   * pair compiles but binds the wrong view.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView confirmButton, SdhFontTextView balanceText, ImageView payIcon, View divider1,
      View divider2, LinearLayout payMethodLayout, TextView titleText, TextView subtitleText,
      TextView amountText, ImageView arrowIcon, TextView priceText, SdhFontTextView discountText,
      TextView originalPriceText, ImageView checkIcon, TextView tagText, SdhFontTextView countText,
      TextView unitText, TextView remarkText, SdhFontTextView feeText, CheckBox agreeCheckBox,
      TextView cancelText, TextView okText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.balanceText = balanceText;
    this.payIcon = payIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.payMethodLayout = payMethodLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.checkIcon = checkIcon;
    this.tagText = tagText;
    this.countText = countText;
    this.unitText = unitText;
    this.remarkText = remarkText;
    this.feeText = feeText;
    this.agreeCheckBox = agreeCheckBox;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  /**
   * Implementations are expected to store the item in mListItem; null is accepted.
   */
  public abstract void setListItem(@Nullable BoxListBean.ListBean listItem);

  @Nullable
  public BoxListBean.ListBean getListItem() {
    return mListItem;
  }

  /**
   * Null is accepted, matching the boxed field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, its layout params are used for the inflated root, and the view is added
    // to root only if attachToRoot is true.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, bindingComponent);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from dialog_pay, the layout id passed here.
    return (DialogPayBinding)bind(bindingComponent, view, R.layout.dialog_pay);
  }
}
