/*
 * Abstract binding for item_rank_list, holding one bindable RankListItem that the implementing
 * class applies in setRankListItem. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_rank_list. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.RankListItem;

public abstract class ItemRankListBinding extends ViewDataBinding {
    @Bindable
    protected RankListItem mRankListItem;

    protected ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRankListItem(@Nullable RankListItem Item);

    @Nullable
    public RankListItem getRankListItem() {
        return mRankListItem;
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root, which may be null,
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and not attached, so no layout parameters from
        // a parent are applied.
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, null, false, component);
    }

    public static ItemRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankListBinding)bind(component, view, R.layout.item_rank_list);
    }
}
