/*
 * Exposes the title view of the recommend inner layout and holds the BannerSortItem it displays.
 * setSortItem is left to the subclass, which stores the item, flags it dirty and schedules a
 * rebind. getSortItem just returns the stored value. The static inflate and bind overloads all
 * reduce to inflateInternal or bind with R.layout.fragment_recommend_inner_layout, using the
 * default component when none is passed.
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
import com.ralrotix.savemoney.home.bean.BannerSortItem;

public abstract class FragmentRecommendInnerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.ralrotix.base.widge.SdhFontTextView title;

    /**
     * Written only through setSortItem and read by the subclass's bind pass and click handler. It
     * may be null, in which case no title is shown.
     */
    @Bindable
    protected BannerSortItem mSortItem;

    /**
     * The subclass passes the title view taken from slot 0 of its bindings array.
     */
    protected FragmentRecommendInnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrotix.base.widge.SdhFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Implementations must store the item in mSortItem and request a rebind, or the view keeps its
     * old values.
     */
    public abstract void setSortItem(@Nullable BannerSortItem sortItem);

    @Nullable
    public BannerSortItem getSortItem() {
        return mSortItem;
    }

    @NonNull
    public static FragmentRecommendInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendInnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendInnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentRecommendInnerLayoutBinding)inflateInternal(inflater, R.layout.fragment_recommend_inner_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendInnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type.
        return (FragmentRecommendInnerLayoutBinding)inflateInternal(inflater, R.layout.fragment_recommend_inner_layout, root, attachToRoot, component);
    }

    public static FragmentRecommendInnerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendInnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first in the library's bind signature.
        return (FragmentRecommendInnerLayoutBinding)bind(component, view, R.layout.fragment_recommend_inner_layout);
    }
}
