/*
 * Declares the binding type for the fragment_select_sudoku_inner_item layout. It holds the bound
 * SelectSudokuInnerItem and offers static factories that inflate that layout or attach to an
 * existing view. All factories route to ViewDataBinding.inflateInternal or bind with that layout
 * id, and subclasses supply setItem.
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
import com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem;

public abstract class FragmentSelectSudokuInnerItemBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem. It is null until then, and getItem returns it as is.
   */
  @Bindable
  protected SelectSudokuInnerItem mItem;

  protected FragmentSelectSudokuInnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable SelectSudokuInnerItem item);

  @Nullable
  public SelectSudokuInnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentSelectSudokuInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSudokuInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSudokuInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectSudokuInnerItemBinding>inflateInternal(inflater, R.layout.fragment_select_sudoku_inner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSudokuInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is detached.
    return ViewDataBinding.<FragmentSelectSudokuInnerItemBinding>inflateInternal(inflater, R.layout.fragment_select_sudoku_inner_item, null, false, component);
  }

  public static FragmentSelectSudokuInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSudokuInnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (FragmentSelectSudokuInnerItemBinding)bind(component, view, R.layout.fragment_select_sudoku_inner_item);
  }
}
