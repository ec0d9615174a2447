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
import com.ralrotix.savemoney.my.bean.MinePushItem;

public abstract class MineRecyclerPushItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mineNotiOpenLt;

  @NonNull
  public final android.widget.ImageView mineNotiOpenClose;

  @Bindable
  protected MinePushItem mItem;

  protected MineRecyclerPushItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mineNotiOpenLt, android.widget.ImageView mineNotiOpenClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineNotiOpenLt = mineNotiOpenLt;
    this.mineNotiOpenClose = mineNotiOpenClose;
  }

  public abstract void setItem(@Nullable MinePushItem item);

  @Nullable
  public MinePushItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerPushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerPushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerPushItemBinding>inflateInternal(inflater, R.layout.mine_recycler_push_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerPushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerPushItemBinding>inflateInternal(inflater, R.layout.mine_recycler_push_item, null, false, component);
  }

  public static MineRecyclerPushItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerPushItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerPushItemBinding)bind(component, view, R.layout.mine_recycler_push_item);
  }
}
