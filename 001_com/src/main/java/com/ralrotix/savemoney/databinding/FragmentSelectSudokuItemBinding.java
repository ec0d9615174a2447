/*
 * Declares the binding type for the fragment_select_sudoku_item layout, holding a SelectSudokuItem
 * and offering static inflate and bind factories. The factories reach
 * ViewDataBinding.inflateInternal or bind with this layout id, and subclasses implement setItem to
 * schedule a rebind.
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
import com.ralrotix.savemoney.home.bean.SelectSudokuItem;

public abstract class FragmentSelectSudokuItemBinding extends ViewDataBinding {
  /**
   * Set by subclasses in setItem and returned unchanged by getItem. It is null before the first
   * set.
   */
  @Bindable
  protected SelectSudokuItem mItem;

  protected FragmentSelectSudokuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectSudokuItem item);

  @Nullable
  public SelectSudokuItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectSudokuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSudokuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSudokuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectSudokuItemBinding>inflateInternal(inflater, R.layout.fragment_select_sudoku_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSudokuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentSelectSudokuItemBinding>inflateInternal(inflater, R.layout.fragment_select_sudoku_item, null, false, component);
  }

  public static FragmentSelectSudokuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSudokuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentSelectSudokuItemBinding)bind(component, view, R.layout.fragment_select_sudoku_item);
  }
}
