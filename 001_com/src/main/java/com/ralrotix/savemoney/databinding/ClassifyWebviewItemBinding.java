/*
 * Holds the X5WebView of the classify_webview_item layout and the ClassifyWebViewItem that carries
 * the url to show. Every static inflate or bind overload ends in ViewDataBinding with
 * R.layout.classify_webview_item and returns the concrete subclass, which passes the web view to
 * the constructor. setWebItem is abstract; getWebItem returns the stored item, or null before one
 * is set.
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
import com.ralrotix.savemoney.home.bean.ClassifyWebViewItem;
import com.ralrotix.web.view.X5WebView;

/**
 * 分类h5界面
 */
public abstract class ClassifyWebviewItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setWebItem; null until it runs.
   */
  @Bindable
  protected ClassifyWebViewItem mWebItem;

  /**
   * A child of the layout, not its root; the subclass keeps the root FrameLayout in a private
   * field.
   */
  @NonNull
  public final X5WebView webView;

  protected ClassifyWebviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setWebItem(@Nullable ClassifyWebViewItem webItem);

  @Nullable
  public ClassifyWebViewItem getWebItem() {
    return mWebItem;
  }

  @NonNull
  public static ClassifyWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with this layout id.
    return ViewDataBinding.<ClassifyWebviewItemBinding>inflateInternal(inflater, R.layout.classify_webview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassifyWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassifyWebviewItemBinding>inflateInternal(inflater, R.layout.classify_webview_item, null, false, component);
  }

  public static ClassifyWebviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyWebviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from classify_webview_item.
    return (ClassifyWebviewItemBinding)bind(component, view, R.layout.classify_webview_item);
  }
}
