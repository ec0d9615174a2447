package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.search.adapter.EmptyResultItem;

public abstract class SearchResultEmptyViewBinding extends ViewDataBinding {
  @Bindable
  protected EmptyResultItem mItem;

  protected SearchResultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EmptyResultItem item);

  @Nullable
  public EmptyResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultEmptyViewBinding>inflateInternal(inflater, R.layout.search_result_empty_view, root, attachToRoot, component);
  }

  public static SearchResultEmptyViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultEmptyViewBinding)bind(component, view, R.layout.search_result_empty_view);
  }
}
