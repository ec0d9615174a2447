/*
 * Holds typed references to the six named views of the activity_black_get_yzm layout, and gives
 * static entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in the inherited bind with the same id. The shorter forms pass
 * DataBindingUtil.getDefaultComponent as the component. ActivityBlackGetYzmBindingImpl fills the
 * final fields once through the protected constructor, and they never change after that.
 */
package com.ralrotix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;
import com.ralrotix.account.widget.BlackVerifyLayout;
import com.ralrotix.base.widge.SdhFontTextView;

public abstract class ActivityBlackGetYzmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final SdhFontTextView topTipView;

  @NonNull
  public final BlackVerifyLayout verifyLayout;

  /**
   * Receives the views that the subclass has already found in the tree. _localFieldCount is the
   * number of observable fields the binding tracks, and ActivityBlackGetYzmBindingImpl passes 0.
   */
  protected ActivityBlackGetYzmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, TextView phoneView, TextView timeView, TextView tipView,
      SdhFontTextView topTipView, BlackVerifyLayout verifyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.phoneView = phoneView;
    this.timeView = timeView;
    this.tipView = tipView;
    this.topTipView = topTipView;
    this.verifyLayout = verifyLayout;
  }

  @NonNull
  public static ActivityBlackGetYzmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackGetYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackGetYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackGetYzmBinding>inflateInternal(inflater, R.layout.activity_black_get_yzm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlackGetYzmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and root attributes
    // that need a parent are not applied. The caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityBlackGetYzmBinding>inflateInternal(inflater, R.layout.activity_black_get_yzm, null, false, component);
  }

  public static ActivityBlackGetYzmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackGetYzmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_black_get_yzm layout, and the result is
    // cast to this type.
    return (ActivityBlackGetYzmBinding)bind(component, view, R.layout.activity_black_get_yzm);
  }
}
