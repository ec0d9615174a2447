/*
 * Declares the view references and inflation entry points for the activity_recommend_auto_search
 * layout, with a bindable RecommendAutoSearchActivity variable. Each view is a public final field
 * that a subclass fills once through the constructor. inflate and bind return this abstract type,
 * while the concrete subclass does the binding work. The overloads without a component use
 * DataBindingUtil's default component; those taking an explicit component are deprecated.
 */
package com.ralrotix.mall.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.dialog.RecommendAutoSearchActivity;

/**
 * Holds one non-null reference per named view of the layout, so callers reach views through fields
 * instead of looking them up.
 */
public abstract class ActivityRecommendAutoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView searchMarkIcon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout redPacketLayout;

  @NonNull
  public final LinearLayout recomTitleLayout;

  @NonNull
  public final ConstraintLayout recomAutoCardLayout;

  @NonNull
  public final TextView recomAutoGotoText;

  @NonNull
  public final ConstraintLayout recomAutoMinCardLayout;

  @NonNull
  public final SelectableRoundedImageView recomAutoMinImage;

  @NonNull
  public final TextView recomAutoMinTitle;

  @NonNull
  public final SdhFontTextView recomAutoMinYuanText;

  @NonNull
  public final SdhFontTextView recomAutoYuanText;

  @NonNull
  public final SelectableRoundedImageView recommendPicImage;

  @NonNull
  public final TextView recommendTitleText;

  @NonNull
  public final SdhFontTextView recommendYuanText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final CardView infoTopCard;

  @NonNull
  public final RelativeLayout quanLayout;

  @NonNull
  public final TextView textView2Label;

  @NonNull
  public final DelTextView beforePriceText;

  @NonNull
  public final SdhFontTextView minPriceText;

  @NonNull
  public final SdhFontTextView priceText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final SdhFontTextView recommendPriceText;

  @NonNull
  public final TextView redValueText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final View dividerView;

  /**
   * Current activity variable, assigned by the subclass's setActivity and read by getActivity. It
   * is null until set.
   */
  @Bindable
  protected RecommendAutoSearchActivity mActivity;

  /**
   * Parameters come in a different order from the field declarations; for example, couponLayout
   * follows recommendYuanText here. A subclass must pass views in this parameter order, and each
   * is assigned to its field by name.
   */
  protected ActivityRecommendAutoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView productImage, ImageView searchMarkIcon,
      LinearLayout redPacketLayout, LinearLayout recomTitleLayout,
      ConstraintLayout recomAutoCardLayout, TextView recomAutoGotoText,
      ConstraintLayout recomAutoMinCardLayout, SelectableRoundedImageView recomAutoMinImage,
      TextView recomAutoMinTitle, SdhFontTextView recomAutoMinYuanText,
      SdhFontTextView recomAutoYuanText, SelectableRoundedImageView recommendPicImage,
      TextView recommendTitleText, SdhFontTextView recommendYuanText, LinearLayout couponLayout,
      RelativeLayout infoLayout, CardView infoTopCard, RelativeLayout quanLayout,
      TextView textView2Label, DelTextView beforePriceText, SdhFontTextView minPriceText,
      SdhFontTextView priceText, TextView productTitleText, SdhFontTextView recommendPriceText,
      TextView redValueText, TextView salesText, TextView shopNameText, TextView ticketText,
      View dividerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.productImage = productImage;
    this.searchMarkIcon = searchMarkIcon;
    this.couponLayout = couponLayout;
    this.redPacketLayout = redPacketLayout;
    this.recomTitleLayout = recomTitleLayout;
    this.recomAutoCardLayout = recomAutoCardLayout;
    this.recomAutoGotoText = recomAutoGotoText;
    this.recomAutoMinCardLayout = recomAutoMinCardLayout;
    this.recomAutoMinImage = recomAutoMinImage;
    this.recomAutoMinTitle = recomAutoMinTitle;
    this.recomAutoMinYuanText = recomAutoMinYuanText;
    this.recomAutoYuanText = recomAutoYuanText;
    this.recommendPicImage = recommendPicImage;
    this.recommendTitleText = recommendTitleText;
    this.recommendYuanText = recommendYuanText;
    this.infoLayout = infoLayout;
    this.infoTopCard = infoTopCard;
    this.quanLayout = quanLayout;
    this.textView2Label = textView2Label;
    this.beforePriceText = beforePriceText;
    this.minPriceText = minPriceText;
    this.priceText = priceText;
    this.productTitleText = productTitleText;
    this.recommendPriceText = recommendPriceText;
    this.redValueText = redValueText;
    this.salesText = salesText;
    this.shopNameText = shopNameText;
    this.ticketText = ticketText;
    this.dividerView = dividerView;
  }

  /**
   * Left to the subclass, which decides whether setting the activity triggers any rebinding.
   */
  public abstract void setActivity(@Nullable RecommendAutoSearchActivity activity);

  /**
   * Returns the activity last set, or null.
   */
  @Nullable
  public RecommendAutoSearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityRecommendAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the root is returned detached.
   */
  @Deprecated
  @NonNull
  public static ActivityRecommendAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRecommendAutoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_auto_search, null, false, component);
  }

  /**
   * Delegates with the default component. When attachToParent is true, the root is added to
   * parent.
   */
  @NonNull
  public static ActivityRecommendAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityRecommendAutoSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_auto_search, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityRecommendAutoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_recommend_auto_search.
   */
  @Deprecated
  public static ActivityRecommendAutoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecommendAutoSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_recommend_auto_search);
  }
}
