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
import com.ralrotix.savemoney.my.bean.MineLifePowerItem;

public abstract class MineRecyclerLifeItemBinding extends ViewDataBinding {
  @Bindable
  protected MineLifePowerItem mItem;

  protected MineRecyclerLifeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MineLifePowerItem item);

  @Nullable
  public MineLifePowerItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerLifeItemBinding>inflateInternal(inflater, R.layout.mine_recycler_life_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerLifeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerLifeItemBinding>inflateInternal(inflater, R.layout.mine_recycler_life_item, null, false, component);
  }

  public static MineRecyclerLifeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerLifeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerLifeItemBinding)bind(component, view, R.layout.mine_recycler_life_item);
  }
}
