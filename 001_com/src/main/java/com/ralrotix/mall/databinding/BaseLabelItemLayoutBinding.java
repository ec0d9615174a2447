/*
 * Gives typed access to base_label_item_layout, whose root RelativeLayout is exposed as container,
 * plus a BaseLabelItem variable held in mLabel. Instances come from the static factories, which
 * either inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view
 * through bind. Both return the concrete subclass that implements setLabel. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.BaseLabelItem;

public abstract class BaseLabelItemLayoutBinding extends ViewDataBinding {

    /**
     * The layout's root view (slot 0 in the subclass), so a click anywhere on the row lands here.
     */
    @NonNull
    public final RelativeLayout container;
    /**
     * The subclass reads this both when rebinding the text and when a click arrives, so a click
     * acts on whatever label is current at that moment.
     */
    @Bindable
    protected BaseLabelItem mLabel;

    /**
     * Stores the container passed in by the subclass.
     */
    protected BaseLabelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setLabel(@Nullable BaseLabelItem label);

    @Nullable
    public BaseLabelItem getLabel() {
        return mLabel;
    }

    /**
     * Inflates with no parent; attach getRoot() afterwards.
     */
    @NonNull
    public static BaseLabelItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLabelItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BaseLabelItemLayoutBinding>inflateInternal(inflater, R.layout.base_label_item_layout, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static BaseLabelItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLabelItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLabelItemLayoutBinding>inflateInternal(inflater, R.layout.base_label_item_layout, root, attachToRoot, component);
    }

    /**
     * Looks up the binding for an existing view inflated from this layout.
     */
    public static BaseLabelItemLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLabelItemLayoutBinding bindView(@NonNull View view,
        @Nullable Object component) {
        return (BaseLabelItemLayoutBinding)bind(component, view, R.layout.base_label_item_layout);
    }
}
