package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.bean.WalletItem;

public abstract class MineRecyclerWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final View guideline;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final Guideline verticalline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView walletBackBalanceTip;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView walletWaitBillTip;

  @Bindable
  protected WalletItem mItem;

  protected MineRecyclerWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, View secondView, View thirdView, Guideline verticalline, TextView titleView,
      TextView walletBackBalanceTip, TextView valueView, TextView walletWaitBillTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.verticalline = verticalline;
    this.titleView = titleView;
    this.walletBackBalanceTip = walletBackBalanceTip;
    this.valueView = valueView;
    this.walletWaitBillTip = walletWaitBillTip;
  }

  public abstract void setItem(@Nullable WalletItem item);

  @Nullable
  public WalletItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerWalletItemBinding>inflateInternal(inflater, R.layout.mine_recycler_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRecyclerWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineRecyclerWalletItemBinding>inflateInternal(inflater, R.layout.mine_recycler_wallet_item, null, false, component);
  }

  public static MineRecyclerWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRecyclerWalletItemBinding)bind(component, view, R.layout.mine_recycler_wallet_item);
  }
}
