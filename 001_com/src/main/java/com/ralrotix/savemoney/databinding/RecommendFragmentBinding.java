/*
 * Declares the twenty-two views of the recommend_fragment layout as final public fields, plus a
 * bindable RecommendViewModel and the static factories that create a binding for that layout. A
 * concrete subclass locates the views, passes them to the protected constructor in its fixed
 * parameter order, and implements setViewModel. The inflate and bindView overloads without a
 * binding component fill in the default DataBindingComponent. They then delegate to the overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.recommend_fragment.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.box.RecommendViewModel;
import com.ralrotix.savemoney.widget.SdhBannerView;

public abstract class RecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SdhBannerView banner;

  @NonNull
  public final View bgOpenView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The four images and viewOne and viewTwo are the six views that RecommendFragmentBindingImpl
   * gives a 0.9 click scale.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NoDataView noDataView;

  /**
   * The layout's root view; RecommendFragmentBindingImpl reads it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RTextView couponNumText;

  @NonNull
  public final TextView fiveCouponSpanText;

  @NonNull
  public final TextView fiveDiscountText;

  @NonNull
  public final TextView oneCouponSpanText;

  @NonNull
  public final TextView oneDiscountText;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RTextView reopenNumText;

  /**
   * Bindable model for the layout; it is null until a subclass's setViewModel writes it, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected RecommendViewModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor. Swapping two views of the
   * same type, such as two TextViews, would still compile but would bind the wrong view to each
   * field.
   */
  protected RecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdhBannerView banner, View bgOpenView, ConstraintLayout containerLayout, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, LinearLayout leftLayout,
      LottieAnimationView lottieView, NoDataView noDataView, RelativeLayout rootLayout,
      RecyclerView recyclerView, LinearLayout rightLayout, RTextView couponNumText,
      TextView fiveCouponSpanText, TextView fiveDiscountText, TextView oneCouponSpanText,
      TextView oneDiscountText, View viewOne, View viewTwo, TextView priceText,
      RTextView reopenNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgOpenView = bgOpenView;
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.leftLayout = leftLayout;
    this.lottieView = lottieView;
    this.noDataView = noDataView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.couponNumText = couponNumText;
    this.fiveCouponSpanText = fiveCouponSpanText;
    this.fiveDiscountText = fiveDiscountText;
    this.oneCouponSpanText = oneCouponSpanText;
    this.oneDiscountText = oneDiscountText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.priceText = priceText;
    this.reopenNumText = reopenNumText;
  }

  /**
   * Implementations store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end in inflateInternal with R.layout.recommend_fragment; the component
    // may be null.
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendFragmentBinding>inflateInternal(inflater, R.layout.recommend_fragment, null, false, bindingComponent);
  }

  public static RecommendFragmentBinding bindView(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendFragmentBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from recommend_fragment, because bind looks the binding up by that layout
    // id before the cast.
    return (RecommendFragmentBinding)bind(bindingComponent, view, R.layout.recommend_fragment);
  }
}
