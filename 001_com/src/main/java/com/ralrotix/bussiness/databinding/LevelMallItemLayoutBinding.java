/*
 * Declares the typed view holder for level_mall_item_layout: three public views plus a bindable
 * LevelProductItem that a subclass turns into the card's content. Factories inflate or attach to
 * the layout through ViewDataBinding with R.layout.level_mall_item_layout, and the item is set
 * through setLevelProductItem and read back through getLevelProductItem.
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

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.LevelProductItem;

public abstract class LevelMallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textLabel;

  /**
   * Protected so the implementation can assign it in the setter and read it both when binding and
   * when the card is tapped; null is allowed.
   */
  @Bindable
  protected LevelProductItem mLevelProductItem;

  protected LevelMallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageProduct, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageProduct = imageProduct;
    this.textLabel = textLabel;
  }

  /**
   * LevelMallItemLayoutBindingImpl implements this by storing the item, setting dirty bit 0x1 and
   * scheduling a rebind, and it reports the change under the productItem variable id.
   */
  public abstract void setLevelProductItem(@Nullable LevelProductItem levelProductItem);

  @Nullable
  public LevelProductItem getLevelProductItem() {
    return mLevelProductItem;
  }

  @NonNull
  public static LevelMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null parent supplies layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelMallItemLayoutBinding>inflateInternal(inflater, R.layout.level_mall_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LevelMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LevelMallItemLayoutBinding>inflateInternal(inflater, R.layout.level_mall_item_layout, null, false, component);
  }

  public static LevelMallItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelMallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from level_mall_item_layout, since that layout id
    // selects the binding class.
    return (LevelMallItemLayoutBinding)bind(component, view, R.layout.level_mall_item_layout);
  }
}
