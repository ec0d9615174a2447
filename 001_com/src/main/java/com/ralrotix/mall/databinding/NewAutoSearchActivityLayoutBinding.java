/*
 * Declares the abstract binding for the new_auto_search_activity_layout screen. It exposes forty
 * views of that layout as public final fields and one NewAutoSearchDialogActivity variable, whose
 * setter a subclass implements along with the binding work. The constructor only stores the views
 * the subclass passes in, in a fixed parameter order. The static inflate and bind methods create
 * or attach the layout through ViewDataBinding and cast the result to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.dialog.NewAutoSearchDialogActivity;

public abstract class NewAutoSearchActivityLayoutBinding extends ViewDataBinding {
  /**
   * Holds the activity last given to setDialogActivity. It starts null, and getDialogActivity
   * returns it unchanged.
   */
  @Bindable
  protected NewAutoSearchDialogActivity mDialogActivity;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Declared as a plain View, like topDivider, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This is an SdhFontTextView rather than a TextView, as are labelOne, labelSeven, moreTitle and
   * itemTitle. Changing one of these field types also means changing the matching constructor
   * parameter.
   */
  @NonNull
  public final SdhFontTextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Declared as a LinearLayout, so it can hold child views, unlike bottomDivider and topDivider.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The only CardView among these fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout hotContainer;

  @NonNull
  public final SdhFontTextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final SdhFontTextView labelSeven;

  @NonNull
  public final SdhFontTextView moreTitle;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final SdhFontTextView itemTitle;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View topDivider;

  protected NewAutoSearchActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, LinearLayout containerLayout, View bottomDivider,
      LinearLayout contentLayout, ImageView backIcon, ImageView clearIcon, ImageView closeIcon,
      SdhFontTextView confirmText, TextView hintText, ImageView voiceIcon, LinearLayout divider,
      LinearLayout historyContainer, RelativeLayout bottomLayout, LinearLayout labelContainer,
      RelativeLayout topLayout, CardView cardView, LinearLayout linearLayout,
      RelativeLayout titleLayout, RelativeLayout searchLayout, TextView itemName,
      LinearLayout hotContainer, SdhFontTextView labelOne, TextView labelTwo, TextView labelThree,
      LinearLayout listContainer, ImageView arrowIcon, TextView labelFour,
      LinearLayout resultContainer, TextView labelFive, TextView labelSix,
      SdhFontTextView labelSeven, SdhFontTextView moreTitle, TextView resultText,
      TextView titleText, TextView itemSubtitle, SdhFontTextView itemTitle, TextView itemValue,
      TextView summaryText, TextView tipText, View topDivider) {
    // Each parameter is stored in the field of the same name. Many parameters share a type, so
    // views passed in the wrong order would still compile; the order must match the parameter list
    // exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.containerLayout = containerLayout;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.voiceIcon = voiceIcon;
    this.divider = divider;
    this.historyContainer = historyContainer;
    this.bottomLayout = bottomLayout;
    this.labelContainer = labelContainer;
    this.topLayout = topLayout;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.titleLayout = titleLayout;
    this.searchLayout = searchLayout;
    this.itemName = itemName;
    this.hotContainer = hotContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.listContainer = listContainer;
    this.arrowIcon = arrowIcon;
    this.labelFour = labelFour;
    this.resultContainer = resultContainer;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.moreTitle = moreTitle;
    this.resultText = resultText;
    this.titleText = titleText;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
    this.summaryText = summaryText;
    this.tipText = tipText;
    this.topDivider = topDivider;
  }

  /**
   * Abstract here. getDialogActivity only reflects the new value if the implementation writes
   * mDialogActivity.
   */
  public abstract void setDialogActivity(@Nullable NewAutoSearchDialogActivity dialogActivity);

  @Nullable
  public NewAutoSearchDialogActivity getDialogActivity() {
    return mDialogActivity;
  }

  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach or set the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // These deprecated overloads take the component as Object and are the ones that call
    // ViewDataBinding directly. The non-deprecated overloads reach them with the default
    // component.
    return (NewAutoSearchActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_auto_search_activity_layout, null, false, component);
  }

  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to ViewDataBinding.inflateInternal together with this
    // layout's id.
    return (NewAutoSearchActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_auto_search_activity_layout, root, attachToRoot, component);
  }

  public static NewAutoSearchActivityLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAutoSearchActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of new_auto_search_activity_layout.
    return (NewAutoSearchActivityLayoutBinding)bind(component, view, R.layout.new_auto_search_activity_layout);
  }
}
