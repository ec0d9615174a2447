package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.TipItem;

public abstract class SearchTipLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TipItem mItem;

  protected SearchTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TipItem item);

  @Nullable
  public TipItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTipLayoutBinding>inflateInternal(inflater, R.layout.search_tip_layout, root, attachToRoot, component);
  }

  public static SearchTipLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTipLayoutBinding)bind(component, view, R.layout.search_tip_layout);
  }
}
