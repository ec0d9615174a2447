/*
 * Holds typed references to six views of the dialog_reward layout and creates instances by
 * inflating that layout or binding an existing view. It declares no bindable variables. A concrete
 * subclass passes the views to the protected constructor. Overloads without a component argument
 * forward to the deprecated overloads with DataBindingUtil's default component, and those give the
 * layout id to ViewDataBinding.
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

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
    @NonNull
    public final SdhFontTextView actionButton;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final SdhFontTextView confirmButton;

    @NonNull
    public final SdhFontTextView cancelButton;

    @NonNull
    public final SdhFontTextView tipsText;

    /**
     * Parameter names differ from the fields they fill: the first view argument, titleText,
     * becomes actionButton, and the second, iconImage, becomes actionImage. The remaining four
     * keep their names.
     */
    protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SdhFontTextView titleText, ImageView iconImage, TextView amountText, SdhFontTextView confirmButton,
                                  SdhFontTextView cancelButton, SdhFontTextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = titleText;
        this.actionImage = iconImage;
        this.amountText = amountText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.tipsText = tipsText;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
        // the inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate chains end here or in the two-argument deprecated form, each handing
        // R.layout.dialog_reward to inflateInternal.
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
    }

    public static DialogRewardBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the concrete class by the layout id, so the cast holds only
        // for a view inflated from dialog_reward.
        return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
    }
}
