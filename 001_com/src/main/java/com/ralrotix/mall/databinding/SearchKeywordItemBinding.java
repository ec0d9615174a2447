/*
 * Declares the search-keyword row's root RelativeLayout, its name TextView and its KeywordItem
 * variable, along with static factories for search_keyword_item. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads call the parent's
 * bind with it. Overloads without a component argument pass DataBindingUtil's default component.
 * The subclass implements setItem and handles clicks.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.KeywordItem;

public abstract class SearchKeywordItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the row's keyword data. It is set through setItem, and click handling reads the current
   * value at the moment of the click.
   */
  @Bindable
  protected KeywordItem item;

  /**
   * The root layout is kept as a field so that a click listener can be attached to the whole row.
   */
  protected SearchKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  @Nullable
  public KeywordItem getItem() {
    return item;
  }

  /**
   * Implementations must store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable KeywordItem item);

  /**
   * Inflates with no parent, so the row is not attached to anything.
   */
  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SearchKeywordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_keyword_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SearchKeywordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_keyword_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from search_keyword_item, using the default component.
   */
  public static SearchKeywordItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchKeywordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SearchKeywordItemBinding)bind(bindingComponent, view, R.layout.search_keyword_item);
  }
}
