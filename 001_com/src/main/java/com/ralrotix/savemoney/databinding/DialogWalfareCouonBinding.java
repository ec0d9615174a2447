/*
 * Declares typed handles for the coupon dialog layout and the static entry points that create
 * them. Each inflate overload ends in inflateInternal with R.layout.dialog_walfare_couon. Each
 * bind overload ends in the library's bind with that same id. Both use DataBindingUtil's default
 * component when the caller gives none. The subclass DialogWalfareCouonBindingImpl fills banner
 * and couponTitle through the constructor.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public abstract class DialogWalfareCouonBinding extends ViewDataBinding {
    @NonNull
    public final com.ralrotix.savemoney.widget.SdhBannerView banner;

    @NonNull
    public final com.ralrotix.base.widge.SdhFontTextView couponTitle;

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 0, and the views
     * arrive already cast from its bindings array.
     */
    protected DialogWalfareCouonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrotix.savemoney.widget.SdhBannerView banner
        , com.ralrotix.base.widge.SdhFontTextView couponTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.couponTitle = couponTitle;
    }

    @NonNull
    public static DialogWalfareCouonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout parameters are not resolved against any
        // container, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalfareCouonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot true adds the inflated root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWalfareCouonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout id being mapped to this binding type.
        return (DialogWalfareCouonBinding)inflateInternal(inflater, R.layout.dialog_walfare_couon, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogWalfareCouonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but with the caller's parent and attach choice.
        return (DialogWalfareCouonBinding)inflateInternal(inflater, R.layout.dialog_walfare_couon, root, attachToRoot, component);
    }

    public static DialogWalfareCouonBinding bind(@NonNull View view) {
        // Used on a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWalfareCouonBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind takes the component first, the reverse of this method's order.
        return (DialogWalfareCouonBinding)bind(component, view, R.layout.dialog_walfare_couon);
    }
}
