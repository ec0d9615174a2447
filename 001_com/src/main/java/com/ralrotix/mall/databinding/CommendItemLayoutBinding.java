/*
 * Declares the view handles for commend_item_layout, an image, a container and five text views,
 * and the CommendItem variable the layout binds to. The static factories inflate the layout with
 * ViewDataBinding.inflateInternal or wrap an inflated view through bind. They return a concrete
 * subclass that supplies the views through the constructor and implements setItem; getItem only
 * reads the stored field. Factory overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.CommendItem;

public abstract class CommendItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    /**
     * Holds the last value given to the subclass setter; null until one is set.
     */
    @Bindable
    protected CommendItem mItem;

    /**
     * Stores the seven views in the order received. The subclass must pass them in exactly this
     * parameter order: the five text views share one type, so the compiler would not catch a swap.
     */
    protected CommendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RelativeLayout container, TextView textFirst, TextView textSecond,
        TextView textThird, TextView textFourth, TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    /**
     * Implemented by the subclass, which decides how the new item reaches the views.
     */
    public abstract void setItem(@Nullable CommendItem item);

    @Nullable
    public CommendItem getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static CommendItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommendItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CommendItemLayoutBinding>inflateInternal(inflater, R.layout.commend_item_layout, null, false, component);
    }

    /**
     * With attachToRoot true, the tree is added to root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CommendItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommendItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommendItemLayoutBinding>inflateInternal(inflater, R.layout.commend_item_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, resolving the binding under its layout id.
     */
    public static CommendItemLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommendItemLayoutBinding bindView(@NonNull View view,
        @Nullable Object component) {
        return (CommendItemLayoutBinding)bind(component, view, R.layout.commend_item_layout);
    }
}
