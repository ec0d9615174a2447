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
import com.ralrotix.savemoney.my.bean.MineIconItem;

public abstract class MineRecyclerIconItemBinding extends ViewDataBinding {
  @Bindable
  protected MineIconItem mItem;

  protected MineRecyclerIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MineIconItem item);

  @Nullable
  public MineIconItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerIconItemBinding>inflateInternal(inflater, R.layout.mine_recycler_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerIconItemBinding>inflateInternal(inflater, R.layout.mine_recycler_icon_item, null, false, component);
  }

  public static MineRecyclerIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerIconItemBinding)bind(component, view, R.layout.mine_recycler_icon_item);
  }
}
