/*
 * Holds the countdown view and title view of the flash-sale layout, together with the
 * SelectFlashSaleItem they present. Setting the item is left abstract for a subclass.
 * getFlashSaleItem returns the last value set, or null before any. Every inflate overload passes
 * R.layout.fragment_select_flashsale_layout to inflateInternal, and every bind overload passes it
 * to the library's bind, supplying DataBindingUtil's default component when the caller gives none.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleItem;

public abstract class FragmentSelectFlashsaleLayoutBinding extends ViewDataBinding {
    /**
     * Filled from the mapped views in the constructor and never reassigned.
     */
    @NonNull
    public final com.ralrotix.base.widge.CountDownTimerView countDownView;

    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Set only by the subclass's setFlashSaleItem; null until then.
     */
    @Bindable
    protected SelectFlashSaleItem mFlashSaleItem;

    /**
     * The parameter order fixes which mapped view becomes countDownView and which becomes
     * titleView, so a subclass must pass them in this order.
     */
    protected FragmentSelectFlashsaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrotix.base.widge.CountDownTimerView countDownView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.titleView = titleView;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind so both views refresh.
     */
    public abstract void setFlashSaleItem(@Nullable SelectFlashSaleItem flashSaleItem);

    @Nullable
    public SelectFlashSaleItem getFlashSaleItem() {
        return mFlashSaleItem;
    }

    @NonNull
    public static FragmentSelectFlashsaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectFlashsaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFlashsaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (FragmentSelectFlashsaleLayoutBinding)inflateInternal(inflater, R.layout.fragment_select_flashsale_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFlashsaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root immediately.
        return (FragmentSelectFlashsaleLayoutBinding)inflateInternal(inflater, R.layout.fragment_select_flashsale_layout, root, attachToRoot, component);
    }

    public static FragmentSelectFlashsaleLayoutBinding bind(@NonNull View view) {
        // For a view that was already inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectFlashsaleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first in the library's bind, the reverse of this method's parameters.
        return (FragmentSelectFlashsaleLayoutBinding)bind(component, view, R.layout.fragment_select_flashsale_layout);
    }
}
