/*
 * Holds the views of one dialog_reopencard_item_layout row and the
 * ReopenCardBean.ReopenCardListItem bound to it. It also creates instances by inflating that
 * layout or binding an existing view. The concrete subclass receives the views through the
 * protected constructor and implements setItem, which stores the item in mItem for getItem to
 * return. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component.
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
import com.ralrotix.savemoney.home.bean.ReopenCardBean;

public abstract class DialogReopencardItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SdhFontTextView actionButton;

    @NonNull
    public final SdhFontTextView titleText;

    /**
     * Null until setItem is called. The subclass also reads it when the action button is clicked,
     * so it always reflects the latest item.
     */
    @Bindable
    protected ReopenCardBean.ReopenCardListItem mItem;

    /**
     * The subclass passes these from its slots 5, 1, 4 and 3, in that order.
     */
    protected DialogReopencardItemLayoutBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView endTimeText, ImageView iconImage, SdhFontTextView actionButton, SdhFontTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeText = endTimeText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ReopenCardBean.ReopenCardListItem Item);

    @Nullable
    public ReopenCardBean.ReopenCardListItem getItem() {
        return mItem;
    }

    @NonNull
    public static DialogReopencardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the row detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReopencardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
        // the row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReopencardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate chains end here or in the two-argument deprecated form, each handing
        // R.layout.dialog_reopencard_item_layout to inflateInternal.
        return ViewDataBinding.<DialogReopencardItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_reopencard_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogReopencardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogReopencardItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_reopencard_item_layout, null, false, component);
    }

    public static DialogReopencardItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReopencardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the concrete class by the layout id, so the cast holds only
        // for a view inflated from this layout.
        return (DialogReopencardItemLayoutBinding)bind(component, view, R.layout.dialog_reopencard_item_layout);
    }
}
