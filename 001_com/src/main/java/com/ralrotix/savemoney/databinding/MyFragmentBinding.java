/*
 * Declares the views of the my_fragment layout that callers reach as public fields, together with
 * the factories that inflate or bind that layout. The inflate and bindView overloads without a
 * component fill in the default DataBindingComponent and hand off to their counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or bind with R.layout.my_fragment, and the
 * object returned is the concrete subclass that fills these fields. setViewModel is left to that
 * subclass, while getViewModel reads the protected mViewModel that the subclass writes.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.MyViewModel;
import com.ralrotix.savemoney.widget.AvatarView;

public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView magicImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView magicText;

  @NonNull
  public final RTextView magicDetailText;

  @NonNull
  public final SdhFontTextView magicValueText;

  @NonNull
  public final TextView nameText;

  /**
   * Marked bindable so the layout's expressions can refer to it, and exposed through getViewModel;
   * it stays null until setViewModel writes it.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * Every field is final and assigned once here from views the subclass has already located, so
   * each field refers to the same view for the life of the binding. The local field count is the
   * number of observable fields the subclass tracks.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, CoordinatorLayout coordinatorLayout, ImageView magicImage,
      RecyclerView recyclerView, NoDataView noDataView, AppBarLayout appBarLayout,
      SmartRefreshLayout swipeRefreshLayout, TextView magicText, RTextView magicDetailText,
      SdhFontTextView magicValueText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.coordinatorLayout = coordinatorLayout;
    this.magicImage = magicImage;
    this.recyclerView = recyclerView;
    this.noDataView = noDataView;
    this.appBarLayout = appBarLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.magicText = magicText;
    this.magicDetailText = magicDetailText;
    this.magicValueText = magicValueText;
    this.nameText = nameText;
  }

  /**
   * Implementations write mViewModel; whether they also schedule a rebind is decided in the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload below, both tied to R.layout.my_fragment.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, null, false, bindingComponent);
  }

  /**
   * The view must come from R.layout.my_fragment, because bind looks the binding up by that layout
   * id; the result is cast to this type.
   */
  public static MyFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyFragmentBinding)bind(bindingComponent, view, R.layout.my_fragment);
  }
}
