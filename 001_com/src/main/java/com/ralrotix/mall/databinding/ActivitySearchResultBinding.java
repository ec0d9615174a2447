/*
 * Declares the view handles and the view-model slot for the search results layout,
 * R.layout.activity_search_result, plus static factories that inflate or bind that layout. Every
 * factory routes to ViewDataBinding.inflateInternal or bind with that layout id. The subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhViewPager;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.SearchResultViewModel;
import com.ralrotix.mall.widget.SearchTabView;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel. ActivitySearchResultBindingImpl reads it only
     * when a click arrives, so it can stay null until set without affecting binding.
     */
    @Bindable
    protected SearchResultViewModel mViewModel;

    @NonNull
    public final EditText etSearchText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout flClear;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recycleViewKeyword;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final LinearLayout llSchResultContent;

    @NonNull
    public final SearchTabView tabLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final SdhViewPager viewPager;

    /**
     * Stores the views supplied by the subclass in this parameter order. _localFieldCount is the
     * number of observable slots, which the concrete class passes as zero because it observes
     * nothing.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchText, ImageView ivBack, FrameLayout flClear
        , RelativeLayout rlRoot, NoDataView noDataView, RecyclerView recycleViewKeyword
        , RelativeLayout rlSearch, LinearLayout llSchResultContent, SearchTabView tabLayout
        , TextView tvSearch, SdhViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchText = etSearchText;
        this.ivBack = ivBack;
        this.flClear = flClear;
        this.rlRoot = rlRoot;
        this.noDataView = noDataView;
        this.recycleViewKeyword = recycleViewKeyword;
        this.rlSearch = rlSearch;
        this.llSchResultContent = llSchResultContent;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model and request a rebind. Clicks read the stored model
     * afterwards.
     */
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    @Nullable
    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent: a null root, attachToRoot false, and the default component.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated tree to root when attachToRoot is true, using the default DataBindingUtil
     * component.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding that is mapped to R.layout.activity_search_result. The return type
        // relies on that mapping resolving to this class.
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.activity_search_result, since
     * that layout id chooses the binding.
     */
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
    }
}
