/*
 * Holds typed references to eight views of the dialog_reopen layout and one bindable
 * BoxOrderBean.ItemListBean item, and creates instances by inflating that layout or binding an
 * existing view. Each overload without a component argument forwards to a deprecated overload,
 * passing DataBindingUtil's default component. The deprecated overloads give the layout id to
 * ViewDataBinding. The concrete subclass supplies the views through the protected constructor and
 * implements setItem.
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
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

public abstract class DialogReopenBinding extends ViewDataBinding {
    @NonNull
    public final SdhFontTextView confirmButton;

    @NonNull
    public final SdhFontTextView cancelButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final SdhFontTextView headerText;

    /**
     * Written by the subclass's setItem and returned by getItem; stays null until an item is set.
     */
    @Bindable
    protected BoxOrderBean.ItemListBean mItem;

    /**
     * The subclass passes the views in this exact order, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DialogReopenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SdhFontTextView confirmButton, SdhFontTextView cancelButton, ImageView closeImage, ImageView badgeImage,
                                  ImageView iconImage, TextView titleText, TextView tipsText, SdhFontTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.tipsText = tipsText;
        this.headerText = headerText;
    }

    public abstract void setItem(@Nullable BoxOrderBean.ItemListBean Item);

    @Nullable
    public BoxOrderBean.ItemListBean getItem() {
        return mItem;
    }

    @NonNull
    public static DialogReopenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
        // the inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the two-argument deprecated form, each handing
        // R.layout.dialog_reopen to inflateInternal.
        return ViewDataBinding.<DialogReopenBinding>inflateInternal(inflater, R.layout.dialog_reopen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogReopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogReopenBinding>inflateInternal(inflater, R.layout.dialog_reopen, null, false, component);
    }

    public static DialogReopenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReopenBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the concrete class by the layout id, so the cast holds only
        // for a view inflated from dialog_reopen.
        return (DialogReopenBinding)bind(component, view, R.layout.dialog_reopen);
    }
}
