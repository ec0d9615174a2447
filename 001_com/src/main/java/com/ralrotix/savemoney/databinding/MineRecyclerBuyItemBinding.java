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
import com.ralrotix.savemoney.my.bean.MineBuyItem;

public abstract class MineRecyclerBuyItemBinding extends ViewDataBinding {
  @Bindable
  protected MineBuyItem mItem;

  protected MineRecyclerBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MineBuyItem item);

  @Nullable
  public MineBuyItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerBuyItemBinding>inflateInternal(inflater, R.layout.mine_recycler_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerBuyItemBinding>inflateInternal(inflater, R.layout.mine_recycler_buy_item, null, false, component);
  }

  public static MineRecyclerBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerBuyItemBinding)bind(component, view, R.layout.mine_recycler_buy_item);
  }
}
