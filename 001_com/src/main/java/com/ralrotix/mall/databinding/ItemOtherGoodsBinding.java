/*
 * Abstract binding for item_other_goods, holding one bindable OtherGoodsItem that the implementing
 * class pushes into the views from setOtherGoodsItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_other_goods. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.ralrotix.mall.detail.bean.OtherGoodsItem;

public abstract class ItemOtherGoodsBinding extends ViewDataBinding {
    @Bindable
    protected OtherGoodsItem mOtherGoodsItem;

    protected ItemOtherGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOtherGoodsItem(@Nullable OtherGoodsItem Item);

    @Nullable
    public OtherGoodsItem getOtherGoodsItem() {
        return mOtherGoodsItem;
    }

    @NonNull
    public static ItemOtherGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOtherGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOtherGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOtherGoodsBinding>inflateInternal(inflater, R.layout.item_other_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOtherGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<ItemOtherGoodsBinding>inflateInternal(inflater, R.layout.item_other_goods, null, false, component);
    }

    public static ItemOtherGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOtherGoodsBinding)bind(component, view, R.layout.item_other_goods);
    }
}
