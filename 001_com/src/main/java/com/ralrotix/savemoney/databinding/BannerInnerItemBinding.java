/*
 * Binding for a banner item layout that has no view fields of its own and one bindable
 * IconInnerItem variable. Static factories inflate R.layout.banner_inner_item or bind an existing
 * view, and the default-component versions delegate to the component-taking ones. The concrete
 * subclass stores the item and reacts to clicks on the root.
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
import com.ralrotix.savemoney.my.bean.IconInnerItem;

public abstract class BannerInnerItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass reads it when a click arrives.
   */
  @Bindable
  protected IconInnerItem mItem;

  /**
   * Takes no view arguments; the single root view is reached through getRoot().
   */
  protected BannerInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setItem(@Nullable IconInnerItem item);

  @Nullable
  public IconInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static BannerInnerItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerInnerItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerInnerItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BannerInnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_inner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerInnerItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout parameters
    // applied.
    return (BannerInnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_inner_item, null, false, component);
  }

  public static BannerInnerItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerInnerItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the concrete binding from the layout id.
    return (BannerInnerItemBinding)ViewDataBinding.bind(component, view, R.layout.banner_inner_item);
  }
}
