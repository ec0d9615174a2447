package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.bean.MineBuyInnerItem;

public abstract class MineRecyclerBuyInnerItemBinding extends ViewDataBinding {
  @Bindable
  protected MineBuyInnerItem mItem;

  protected MineRecyclerBuyInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MineBuyInnerItem item);

  @Nullable
  public MineBuyInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerBuyInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerBuyInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerBuyInnerItemBinding>inflateInternal(inflater, R.layout.mine_recycler_buy_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerBuyInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerBuyInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerBuyInnerItemBinding>inflateInternal(inflater, R.layout.mine_recycler_buy_inner_item, null, false, component);
  }

  public static MineRecyclerBuyInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerBuyInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerBuyInnerItemBinding)bind(component, view, R.layout.mine_recycler_buy_inner_item);
  }
}
