/*
 * Gives typed access to the main_webview_html_item layout, exposing its X5WebView, the
 * AiRelativeLayout that the layout binds, and the WebViewHtmlItem variable. Static inflate and
 * bind factories pass the main_webview_html_item layout id to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil's default component. Data reaches the views
 * only through the abstract setItem, implemented by the concrete binding, while getItem returns
 * the stored field.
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
import com.ralrotix.savemoney.home.bean.WebViewHtmlItem;
import com.ralrotix.savemoney.home.view.AiRelativeLayout;
import com.ralrotix.web.view.X5WebView;

public abstract class MainWebviewHtmlItemBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  @NonNull
  public final AiRelativeLayout relativeLayout;

  /**
   * Null until setItem is called. The concrete binding reads it when the bindings run.
   */
  @Bindable
  protected WebViewHtmlItem mItem;

  /**
   * As the concrete binding passes them, relativeLayout is the layout's root and webView is the
   * view with id web_view.
   */
  protected MainWebviewHtmlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView, AiRelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setItem(@Nullable WebViewHtmlItem item);

  @Nullable
  public WebViewHtmlItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainWebviewHtmlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewHtmlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<MainWebviewHtmlItemBinding>inflateInternal(inflater, R.layout.main_webview_html_item, null, false, component);
  }

  @NonNull
  public static MainWebviewHtmlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewHtmlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainWebviewHtmlItemBinding>inflateInternal(inflater, R.layout.main_webview_html_item, root, attachToRoot, component);
  }

  public static MainWebviewHtmlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainWebviewHtmlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainWebviewHtmlItemBinding)bind(component, view, R.layout.main_webview_html_item);
  }
}
