/*
 * Abstract binding for the guarantee dialog. It exposes the layout's hint texts, reward and
 * progress texts, close button, image, title and tip count as final fields, plus a bindable box
 * detail bean. Its static inflate and bind methods all resolve to the dialog_guarantee layout. The
 * subclass supplies setBox, which stores the bean and triggers a rebind.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;

public abstract class DialogGuaranteeBinding extends ViewDataBinding {
  /**
   * minimumHint and openCountHint are made visible by the subclass only when the box reports its
   * minimum as reached.
   */
  @NonNull
  public final SdhFontTextView minimumHint;

  @NonNull
  public final SdhFontTextView openCountHint;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SdhFontTextView rewardText;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final SdhFontTextView title;

  @NonNull
  public final SdhFontTextView guaranteedText;

  @NonNull
  public final TextView tipCount;

  /**
   * Read by getBox. When it is null, the subclass binds with firstMinimum 0 and the minimum
   * treated as not reached.
   */
  @Bindable
  protected BoxDetailBean box;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array. Five
   * share a type, so a swapped pair would compile but bind the wrong view.
   */
  protected DialogGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdhFontTextView minimumHint, SdhFontTextView openCountHint, ImageView closeButton,
      SdhFontTextView rewardText, ImageView pic, SdhFontTextView title,
      SdhFontTextView guaranteedText, TextView tipCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minimumHint = minimumHint;
    this.openCountHint = openCountHint;
    this.closeButton = closeButton;
    this.rewardText = rewardText;
    this.pic = pic;
    this.title = title;
    this.guaranteedText = guaranteedText;
    this.tipCount = tipCount;
  }

  /**
   * Implementations store the bean in box and request a rebind; null is accepted.
   */
  public abstract void setBox(@Nullable BoxDetailBean box);

  @Nullable
  public BoxDetailBean getBox() {
    return box;
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_guarantee, null, false, bindingComponent);
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which resource is inflated, and the typed result assumes
    // dialog_guarantee yields this binding type.
    return ViewDataBinding.<DialogGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_guarantee, root, attachToRoot, bindingComponent);
  }

  public static DialogGuaranteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuaranteeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from dialog_guarantee.
    return (DialogGuaranteeBinding)bind(bindingComponent, view, R.layout.dialog_guarantee);
  }
}
