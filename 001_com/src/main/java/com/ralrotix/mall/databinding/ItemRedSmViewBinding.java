/*
 * Abstract binding for item_red_sm_view. It exposes two TextViews as public final fields, passed
 * in by the implementing class's constructor, and holds one bindable RedSmItem that subclasses
 * apply through setRedSmItem. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_red_sm_view; those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.RedSmItem;

public abstract class ItemRedSmViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @Bindable
    protected RedSmItem mRedSmItem;

    /**
     * The two views arrive already located; the constructor only stores them after the superclass
     * constructor has taken the root.
     */
    protected ItemRedSmViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , TextView secondTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setRedSmItem(@Nullable RedSmItem Item);

    @Nullable
    public RedSmItem getRedSmItem() {
        return mRedSmItem;
    }

    @NonNull
    public static ItemRedSmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedSmViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedSmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRedSmViewBinding>inflateInternal(inflater, R.layout.item_red_sm_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRedSmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent is passed and the view is not attached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<ItemRedSmViewBinding>inflateInternal(inflater, R.layout.item_red_sm_view, null, false, component);
    }

    public static ItemRedSmViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedSmViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedSmViewBinding)bind(component, view, R.layout.item_red_sm_view);
    }
}
