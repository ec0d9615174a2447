/*
 * Gives typed access to the views of the auto_search_dialog_layout resource and provides the
 * static entry points that inflate that layout or attach to it. The factory methods take one of
 * two routes: they inflate a fresh view tree through ViewDataBinding.inflateInternal, or they wrap
 * an already-inflated view through bind. Both routes return a concrete subclass, which fills the
 * final view fields through the protected constructor. The one bindable variable, the dialog
 * activity, lives in mActivity; the subclass implements setActivity, and getActivity only reads
 * the field. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.widget.DelTextView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.dialog.AutoSearchDialogActivity;

/**
 * Abstract, so callers depend only on the view fields and the variable accessors; instances come
 * from the static factories below.
 */
public abstract class AutoSearchDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView seeDetailIcon;
    @NonNull
    public final TextView seekMoreIcon;
    @NonNull
    public final DelTextView beforePrice;
    @NonNull
    public final TextView platform;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceTitle;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView sales;
    @NonNull
    public final TextView ticket;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass setter can assign it directly; it is null until a value is set.
     */
    @Bindable
    protected AutoSearchDialogActivity mActivity;

    /**
     * Stores views the subclass has already located, without looking any up here; _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    protected AutoSearchDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIcon, ImageView productImage, TextView seeDetailIcon, TextView seekMoreIcon,
        DelTextView beforePrice, TextView platform, TextView price, TextView priceTitle, TextView productTitle,
        TextView sales, TextView ticket, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.productImage = productImage;
        this.seeDetailIcon = seeDetailIcon;
        this.seekMoreIcon = seekMoreIcon;
        this.beforePrice = beforePrice;
        this.platform = platform;
        this.price = price;
        this.priceTitle = priceTitle;
        this.productTitle = productTitle;
        this.sales = sales;
        this.ticket = ticket;
        this.title = title;
    }

    public abstract void setActivity(@Nullable AutoSearchDialogActivity activity);

    @Nullable
    public AutoSearchDialogActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates with no parent, so the root comes back detached and the caller must add getRoot()
     * to a container itself.
     */
    @NonNull
    public static AutoSearchDialogLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoSearchDialogLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AutoSearchDialogLayoutBinding>inflateInternal(inflater, R.layout.auto_search_dialog_layout, null, false, component);
    }

    /**
     * With attachToRoot true, the inflated tree is added to root at once; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static AutoSearchDialogLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoSearchDialogLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AutoSearchDialogLayoutBinding>inflateInternal(inflater, R.layout.auto_search_dialog_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout; bind resolves the binding under this layout
     * id, and the result is cast to this type.
     */
    public static AutoSearchDialogLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoSearchDialogLayoutBinding bindView(@NonNull View view,
        @Nullable Object component) {
        return (AutoSearchDialogLayoutBinding)bind(component, view, R.layout.auto_search_dialog_layout);
    }
}
