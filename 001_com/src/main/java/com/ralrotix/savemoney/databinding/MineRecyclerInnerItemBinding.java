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
import com.ralrotix.savemoney.my.bean.MineInnerItem;

public abstract class MineRecyclerInnerItemBinding extends ViewDataBinding {
  @Bindable
  protected MineInnerItem mItem;

  protected MineRecyclerInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MineInnerItem item);

  @Nullable
  public MineInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerInnerItemBinding>inflateInternal(inflater, R.layout.mine_recycler_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerInnerItemBinding>inflateInternal(inflater, R.layout.mine_recycler_inner_item, null, false, component);
  }

  public static MineRecyclerInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerInnerItemBinding)bind(component, view, R.layout.mine_recycler_inner_item);
  }
}
