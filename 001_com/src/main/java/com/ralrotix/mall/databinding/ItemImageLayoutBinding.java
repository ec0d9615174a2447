/*
 * Abstract binding for the item_image_layout layout, holding one bindable ImageItem that
 * subclasses apply through setImageItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_image_layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.ralrotix.mall.detail.bean.ImageItem;

public abstract class ItemImageLayoutBinding extends ViewDataBinding {
    @Bindable
    protected ImageItem mImageItem;

    protected ItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageItem(@Nullable ImageItem imageItem);

    @Nullable
    public ImageItem getImageItem() {
        return mImageItem;
    }

    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the returned view carries no
        // layout parameters from a parent.
        return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, null, false, component);
    }

    public static ItemImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageLayoutBinding)bind(component, view, R.layout.item_image_layout);
    }
}
