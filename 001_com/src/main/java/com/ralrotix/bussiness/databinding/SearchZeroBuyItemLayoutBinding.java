/*
 * Declares the view fields and the item slot for the zero-buy search card layout, plus static
 * helpers that inflate that layout or bind an existing view to it. The concrete subclass fills the
 * fields through this constructor and implements setItem, and getItem returns the last item
 * stored. Every helper ends in the library's inflateInternal or bind with
 * R.layout.search_zero_buy_item_layout. When no component is passed, each helper uses
 * DataBindingUtil's default component.
 */
package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.base.widge.RoundImageView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.SearchZeroBuyItem;

/**
 * The view fields are final and assigned once in the constructor, so a binding keeps the same view
 * instances for its whole life.
 */
public abstract class SearchZeroBuyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final RelativeLayout rebateLayout;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RelativeLayout rootQuanMoney;

  @NonNull
  public final DelTextView beforePriceText;

  @NonNull
  public final SdhFontTextView salePriceText;

  @NonNull
  public final SdhFontTextView searchZeroYuan;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView titleText;

  /**
   * May be null. The subclass binds a null item as empty values.
   */
  @Bindable
  protected SearchZeroBuyItem mItem;

  protected SearchZeroBuyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, TextView salesText, RoundImageView productImage,
      RelativeLayout rebateLayout, ConstraintLayout rlTitle, RelativeLayout rootQuanMoney,
      DelTextView beforePriceText, SdhFontTextView salePriceText, SdhFontTextView searchZeroYuan,
      TextView textView2, TextView ticketText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.salesText = salesText;
    this.productImage = productImage;
    this.rebateLayout = rebateLayout;
    this.rlTitle = rlTitle;
    this.rootQuanMoney = rootQuanMoney;
    this.beforePriceText = beforePriceText;
    this.salePriceText = salePriceText;
    this.searchZeroYuan = searchZeroYuan;
    this.textView2 = textView2;
    this.ticketText = ticketText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setItem(@Nullable SearchZeroBuyItem Item);

  @Nullable
  public SearchZeroBuyItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchZeroBuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the other overloads that take none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchZeroBuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchZeroBuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<SearchZeroBuyItemLayoutBinding>inflateInternal(inflater, R.layout.search_zero_buy_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchZeroBuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no parent supplies layout parameters for the root
    // view.
    return ViewDataBinding.<SearchZeroBuyItemLayoutBinding>inflateInternal(inflater, R.layout.search_zero_buy_item_layout, null, false, component);
  }

  public static SearchZeroBuyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchZeroBuyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_zero_buy_item_layout for the library to return a binding of
    // this type; otherwise the cast fails.
    return (SearchZeroBuyItemLayoutBinding)bind(component, view, R.layout.search_zero_buy_item_layout);
  }
}
