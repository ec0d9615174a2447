/*
 * Gives typed access to the main_webview_item layout, exposing its X5WebView and holding a
 * MainWebViewItem variable. Static factories pass the main_webview_item layout id to
 * ViewDataBinding, either to inflate that layout or to bind a view already inflated from it. Where
 * no component is given, DataBindingUtil's default component is filled in. The item is stored
 * through the abstract setItem and read back with getItem.
 */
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
import com.ralrotix.savemoney.home.bean.MainWebViewItem;
import com.ralrotix.web.view.X5WebView;

public abstract class MainWebviewItemBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  @Bindable
  protected MainWebViewItem mItem;

  protected MainWebviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The concrete binding only stores the value, so setting an item changes no view by itself.
   */
  public abstract void setItem(@Nullable MainWebViewItem item);

  @Nullable
  public MainWebViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainWebviewItemBinding>inflateInternal(inflater, R.layout.main_webview_item, null, false, component);
  }

  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once. With false, root is
    // used only for layout parameters.
    return ViewDataBinding.<MainWebviewItemBinding>inflateInternal(inflater, R.layout.main_webview_item, root, attachToRoot, component);
  }

  public static MainWebviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainWebviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the view must come from
    // main_webview_item.
    return (MainWebviewItemBinding)bind(component, view, R.layout.main_webview_item);
  }
}
