/*
 * Declares typed references to the main screen's views: the view pager, the tab bar with its
 * background frame and image, and the guide overlay. The inflate overloads build the tree from
 * R.layout.activity_main and the bind overloads wrap a view already inflated from it, both through
 * ViewDataBinding. A subclass fills the fields through the protected constructor and defines what
 * setViewModel does with the MainViewHolder.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.ScrollableViewPager;
import com.ralrotix.base.widge.ResizaBaseImageView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.main.viewholder.MainViewHolder;
import com.ralrotix.savemoney.widget.MainTabView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout guideLayout;

    @NonNull
    public final MainTabView mainTab;

    @NonNull
    public final View mainTabBg;

    @NonNull
    public final FrameLayout mainTabBgFrame;

    @NonNull
    public final ResizaBaseImageView mainTabBgImage;

    @NonNull
    public final RelativeLayout mainTabFrame;

    @NonNull
    public final ScrollableViewPager viewPager;

    /**
     * Written only by a subclass's setViewModel; getViewModel returns whatever was last stored, or
     * null.
     */
    @Bindable
    protected MainViewHolder viewModel;

    @Nullable
    public MainViewHolder getViewModel() {
        return viewModel;
    }

    /**
     * Views are assigned by position, so a caller must pass them in exactly this order; the two
     * RelativeLayout parameters, guideLayout and mainTabFrame, could be swapped without a compile
     * error.
     */
    protected ActivityMainBinding(Object object, View view,int i,RelativeLayout guideLayout,MainTabView mainTab,View mainTabBg,FrameLayout mainTabBgFrame,ResizaBaseImageView mainTabBgImage,RelativeLayout mainTabFrame,ScrollableViewPager viewPager) {
        super(object, view, i);
        this.guideLayout = guideLayout;
        this.mainTab = mainTab;
        this.mainTabBg = mainTabBg;
        this.mainTabBgFrame = mainTabBgFrame;
        this.mainTabBgImage = mainTabBgImage;
        this.mainTabFrame = mainTabFrame;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainViewHolder mainViewHolder);

    /**
     * Delegates with the default binding component; attachToRoot decides whether the tree is added
     * to root.
     */
    @NonNull
    public static ActivityMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on activity_main being bound to this class.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
