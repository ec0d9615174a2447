/*
 * Holds references to the close button and list of the dialog_reopencard_coupon layout and creates
 * instances by inflating that layout or binding an existing view. It declares no bindable
 * variables, so callers work only through the two view fields. Overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which give the
 * layout id to ViewDataBinding.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;

public abstract class DialogReopencardCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete subclass passes the close view first and the list second; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected DialogReopencardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogReopencardCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReopencardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReopencardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate chains end here or in the two-argument deprecated form, each handing
        // R.layout.dialog_reopencard_coupon to inflateInternal.
        return ViewDataBinding.<DialogReopencardCouponBinding>inflateInternal(inflater, R.layout.dialog_reopencard_coupon, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogReopencardCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogReopencardCouponBinding>inflateInternal(inflater, R.layout.dialog_reopencard_coupon, null, false, component);
    }

    public static DialogReopencardCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReopencardCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the concrete class by the layout id, so the cast holds only
        // for a view inflated from this layout.
        return (DialogReopencardCouponBinding)bind(component, view, R.layout.dialog_reopencard_coupon);
    }
}
