/*
 * Declares the typed view holder for the activity_developer layout: five public final fields give
 * direct access to the toolbar, the env text view and three rows, and static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_developer, and
 * that layout id is what selects the concrete subclass that fills the fields.
 */
package com.ralrotix.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.CommonNorToolbar;
import com.ralrotix.bussiness.R;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final RelativeLayout rlX5;

  @NonNull
  public final CommonNorToolbar toolbar;

  @NonNull
  public final TextView tvEnv;

  protected ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChange, RelativeLayout rlTest, RelativeLayout rlX5, CommonNorToolbar toolbar,
      TextView tvEnv) {
    // The view fields are final, so they can be assigned only here, after the base class has
    // recorded the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChange = rlChange;
    this.rlTest = rlTest;
    this.rlX5 = rlX5;
    this.toolbar = toolbar;
    this.tvEnv = tvEnv;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument variant, which inflates with no parent and
    // without attaching, so the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent; with false, a
    // non-null parent still supplies the layout params.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_developer, since that layout id is what
    // picks the binding class.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}
