/*
 * Exposes the views of baby_detail_item_layout, a RecyclerView, a RelativeLayout and a TextView,
 * together with the BabyDetailItem variable whose list feeds the RecyclerView. The static
 * factories either inflate the layout with ViewDataBinding.inflateInternal or wrap an existing
 * view through bind. Either way they return a concrete subclass that supplies the views and
 * implements setItem. Variants without a component argument use DataBindingUtil's default
 * component.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.BabyDetailItem;

public abstract class BabyDetailItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final TextView babyText;
    /**
     * Holds the current item; the subclass setter writes it, and the next binding pass reads its
     * data list.
     */
    @Bindable
    protected BabyDetailItem mItem;

    /**
     * Keeps the three views passed in by the subclass; none are looked up here.
     */
    protected BabyDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout detailLayout, TextView babyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.detailLayout = detailLayout;
        this.babyText = babyText;
    }

    /**
     * The subclass implements this; besides storing the item, it marks the binding dirty and
     * schedules a pass so the list follows the new item.
     */
    public abstract void setItem(@Nullable BabyDetailItem item);

    @Nullable
    public BabyDetailItem getItem() {
        return mItem;
    }

    /**
     * Inflates detached from any parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static BabyDetailItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BabyDetailItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BabyDetailItemLayoutBinding>inflateInternal(inflater, R.layout.baby_detail_item_layout, null, false, component);
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static BabyDetailItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BabyDetailItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BabyDetailItemLayoutBinding>inflateInternal(inflater, R.layout.baby_detail_item_layout, root, attachToRoot, component);
    }

    /**
     * For a view that already holds this layout, when only the binding object is needed.
     */
    public static BabyDetailItemLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BabyDetailItemLayoutBinding bindView(@NonNull View view,
        @Nullable Object component) {
        return (BabyDetailItemLayoutBinding)bind(component, view, R.layout.baby_detail_item_layout);
    }
}
