/*
 * Declares the view references for one message list row and the bindable MessageItem that row
 * shows. The row has content, time and title text views and an icon image view. Static factories
 * inflate the message_rv_list_item layout or bind to a row view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one. How setItem refreshes the row
 * is left to the subclass.
 */
package com.ralrotix.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.push.R;
import com.ralrotix.push.bean.MessageItem;

public abstract class MessageRvListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected MessageItem mItem;

  protected MessageRvListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, SelectableRoundedImageView icon, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how setting an item marks the row for rebinding.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static MessageRvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row stays detached, which
    // leaves its placement to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRvListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout params from a parent are not applied to the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MessageRvListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_rv_list_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageRvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MessageRvListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_rv_list_item, root, attachToRoot, bindingComponent);
  }

  public static MessageRvListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRvListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing row view of this layout instead of inflating a new one.
    return (MessageRvListItemBinding)bind(bindingComponent, view, R.layout.message_rv_list_item);
  }
}
