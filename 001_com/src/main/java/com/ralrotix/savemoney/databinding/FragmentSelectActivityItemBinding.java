/*
 * Declares the binding for the select-activity item layout. It exposes no public views and keeps
 * only the SelectActivityItem being shown. The subclass implements setItem and reads mItem in its
 * bind pass and click handler. getItem returns whatever was last set, or null. All inflate and
 * bind overloads lead to inflateInternal or bind with R.layout.fragment_select_activity_item,
 * using the default component when none is given.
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
import com.ralrotix.savemoney.home.bean.SelectActivityItem;

public abstract class FragmentSelectActivityItemBinding extends ViewDataBinding {

    /**
     * Set only through setItem. A null value leads the subclass to hide both images.
     */
    @Bindable
    protected SelectActivityItem mItem;

    /**
     * No view parameters are needed, because the subclass holds every view privately.
     */
    protected FragmentSelectActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the item and request a rebind for the views to update.
     */
    public abstract void setItem(@Nullable SelectActivityItem item);

    @Nullable
    public SelectActivityItem getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSelectActivityItemBinding)inflateInternal(inflater, R.layout.fragment_select_activity_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to this binding type.
        return (FragmentSelectActivityItemBinding)inflateInternal(inflater, R.layout.fragment_select_activity_item, root, attachToRoot, component);
    }

    public static FragmentSelectActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind takes the component before the view.
        return (FragmentSelectActivityItemBinding)bind(component, view, R.layout.fragment_select_activity_item);
    }
}
