/*
 * Holds typed references to the message center screen's views and a bindable slot for its view
 * model. The views are an empty-state view, a RecyclerView list and a toolbar. Static factories
 * either inflate the activity_message_center layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter overloads supply DataBindingUtil's default component. How setViewModel stores the model
 * and what a rebind does is left to the subclass.
 */
package com.ralrotix.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.CommonNorToolbar;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.push.R;
import com.ralrotix.push.main.MessageCenterViewModel;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView sdhEmptyView;

  @NonNull
  public final RecyclerView sdhMessageRv;

  @NonNull
  public final CommonNorToolbar toolbar;

  @Bindable
  protected MessageCenterViewModel mViewModel;

  /**
   * The views come from the subclass, already looked up in the inflated tree; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView sdhEmptyView, RecyclerView sdhMessageRv, CommonNorToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdhEmptyView = sdhEmptyView;
    this.sdhMessageRv = sdhMessageRv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null until the model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the screen stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMessageCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_message_center instead of inflating a
    // new one.
    return (ActivityMessageCenterBinding)bind(bindingComponent, view, R.layout.activity_message_center);
  }
}
