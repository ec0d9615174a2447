/*
 * Exposes typed references to fourteen views of the dialog_productlist layout. These are a title,
 * a RecyclerView and, for each of the four groups n, r, sr and ssr, an image, a font text view for
 * the name and a text view for the rate. Static inflate and bind factories create the binding or
 * attach it to an existing view. Overloads without a component use DataBindingUtil's default one,
 * and every inflate path ends in ViewDataBinding.inflateInternal with this layout. The final
 * fields are assigned once, in the protected constructor, by a concrete subclass that has already
 * located the views.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;

public abstract class DialogProductlistBinding extends ViewDataBinding {
  @NonNull
  public final SdhFontTextView nName;

  @NonNull
  public final TextView nRate;

  @NonNull
  public final ImageView picN;

  @NonNull
  public final ImageView picR;

  @NonNull
  public final ImageView picSr;

  @NonNull
  public final ImageView picSsr;

  @NonNull
  public final SdhFontTextView rName;

  @NonNull
  public final TextView rRate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SdhFontTextView srName;

  @NonNull
  public final TextView srRate;

  @NonNull
  public final SdhFontTextView ssrName;

  @NonNull
  public final TextView ssrRate;

  @NonNull
  public final SdhFontTextView title;

  /**
   * The subclass passes views positionally, so any reordering of these parameters has to be
   * matched at its call site.
   */
  protected DialogProductlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdhFontTextView nName, TextView nRate, ImageView picN, ImageView picR, ImageView picSr,
      ImageView picSsr, SdhFontTextView rName, TextView rRate, RecyclerView recyclerView,
      SdhFontTextView srName, TextView srRate, SdhFontTextView ssrName, TextView ssrRate,
      SdhFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nName = nName;
    this.nRate = nRate;
    this.picN = picN;
    this.picR = picR;
    this.picSr = picSr;
    this.picSsr = picSsr;
    this.rName = rName;
    this.rRate = rRate;
    this.recyclerView = recyclerView;
    this.srName = srName;
    this.srRate = srRate;
    this.ssrName = ssrName;
    this.ssrRate = ssrRate;
    this.title = title;
  }

  @NonNull
  public static DialogProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root can still supply
    // layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, both tied to dialog_productlist.
    return ViewDataBinding.<DialogProductlistBinding>inflateInternal(inflater, R.layout.dialog_productlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductlistBinding>inflateInternal(inflater, R.layout.dialog_productlist, null, false, component);
  }

  public static DialogProductlistBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload below assumes it came from
    // dialog_productlist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductlistBinding)bind(component, view, R.layout.dialog_productlist);
  }
}
