/*
 * Abstract data-binding type for the similar_remmend_item_layout layout, exposing its recycler
 * view, a relative layout and the header text view as final fields, and holding the bound
 * SimilarRecommendItem in mItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the shorter overloads pass
 * DataBindingUtil's default component. A concrete subclass supplies setItem, and getItem simply
 * returns whatever that setter last stored.
 */
package com.ralrotix.mall.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.SimilarRecommendItem;

public abstract class SimilarRemmendItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout babyDetailLayout;

  @NonNull
  public final TextView recommendText;

  @Bindable
  protected SimilarRecommendItem mItem;

  /**
   * Receives views the subclass has already pulled out of the inflated root; the subclass passes 0
   * as the local field count, so no observable fields are watched.
   */
  protected SimilarRemmendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout babyDetailLayout, TextView recommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.babyDetailLayout = babyDetailLayout;
    this.recommendText = recommendText;
  }

  /**
   * The implementation stores the item in mItem, marks it dirty and schedules a rebind, so views
   * update on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable SimilarRecommendItem item);

  @Nullable
  public SimilarRecommendItem getItem() {
    return mItem;
  }

  @NonNull
  public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return ViewDataBinding.<SimilarRemmendItemLayoutBinding>inflateInternal(inflater, R.layout.similar_remmend_item_layout, null, false, component);
  }

  @NonNull
  public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarRemmendItemLayoutBinding>inflateInternal(inflater, R.layout.similar_remmend_item_layout, root, attachToRoot, component);
  }

  public static SimilarRemmendItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarRemmendItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view against this layout id; the cast relies on
    // the binding mapper producing this type for that layout.
    return (SimilarRemmendItemLayoutBinding)bind(component, view, R.layout.similar_remmend_item_layout);
  }
}
