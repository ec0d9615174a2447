/*
 * Declares the typed view holder for hot_recomment_item_layout: seven final view fields and one
 * bindable ProductItem that a subclass turns into view content. Callers inflate the layout or wrap
 * an existing view through the static factories, then call setProductItem; getProductItem reads
 * back the same field the subclass writes. Every factory ends in ViewDataBinding with
 * R.layout.hot_recomment_item_layout.
 */
package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.ProductItem;

public abstract class HotRecommentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final SelectableRoundedImageView productImage;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected ProductItem mProductItem;

  protected HotRecommentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageLabel, TextView textDes,
      SelectableRoundedImageView productImage, TextView textPosition, ImageView imageLeft,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageLabel = imageLabel;
    this.textDes = textDes;
    this.productImage = productImage;
    this.textPosition = textPosition;
    this.imageLeft = imageLeft;
    this.textTitle = textTitle;
  }

  /**
   * HotRecommentItemLayoutBindingImpl implements this by storing the item, setting a dirty bit and
   * scheduling a rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setProductItem(@Nullable ProductItem productItem);

  @Nullable
  public ProductItem getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static HotRecommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, so the caller
    // adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotRecommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotRecommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here; passing a parent with attachToRoot false still lets that
    // parent supply layout params without adding the view to it.
    return ViewDataBinding.<HotRecommentItemLayoutBinding>inflateInternal(inflater, R.layout.hot_recomment_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotRecommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotRecommentItemLayoutBinding>inflateInternal(inflater, R.layout.hot_recomment_item_layout, null, false, component);
  }

  public static HotRecommentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotRecommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one; the
    // cast assumes the view came from hot_recomment_item_layout.
    return (HotRecommentItemLayoutBinding)bind(component, view, R.layout.hot_recomment_item_layout);
  }
}
