/*
 * Declares typed handles for views of the head_tbact_title_item_layout layout and a bindable
 * TbActTitleItem, plus static factories that either inflate that layout or attach to a view tree
 * that already holds it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads cast the
 * result of ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type. A subclass
 * implements setItem and moves the item's values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.TbActTitleItem;
import com.ralrotix.mall.detail.view.TbActDownView;

public abstract class HeadTbactTitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView endSellText;

  @NonNull
  public final LinearLayout handselLayout;

  @NonNull
  public final TbActDownView tbDownView;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final RelativeLayout headDetailLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final SdhFontTextView vipDesc;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final SdhFontTextView vipYuan;

  @Bindable
  protected TbActTitleItem item;

  /**
   * Receives views the subclass has already located and stores them in the public fields;
   * _localFieldCount, the number of observable fields the binding tracks, goes unchanged to
   * ViewDataBinding.
   */
  protected HeadTbactTitleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLeft, LinearLayout layoutRight, TextView endSellText,
      LinearLayout handselLayout, TbActDownView tbDownView, ImageView ivPost,
      RelativeLayout headDetailLayout, TextView tagText, SdhFontTextView vipDesc,
      TextView oldPriceText, SdhFontTextView vipYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.endSellText = endSellText;
    this.handselLayout = handselLayout;
    this.tbDownView = tbDownView;
    this.ivPost = ivPost;
    this.headDetailLayout = headDetailLayout;
    this.tagText = tagText;
    this.vipDesc = vipDesc;
    this.oldPriceText = oldPriceText;
    this.vipYuan = vipYuan;
  }

  /**
   * Null is accepted here, and the implementing binding then shows its default values.
   */
  public abstract void setItem(@Nullable TbActTitleItem item);

  @Nullable
  public TbActTitleItem getItem() {
    return item;
  }

  @NonNull
  public static HeadTbactTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadTbactTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadTbactTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeadTbactTitleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_tbact_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadTbactTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeadTbactTitleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_tbact_title_item_layout, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one; the cast holds
   * only if that view was inflated from head_tbact_title_item_layout.
   */
  public static HeadTbactTitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTbactTitleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadTbactTitleItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.head_tbact_title_item_layout);
  }
}
