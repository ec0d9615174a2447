/*
 * Declares the typed view handles and the view-model slot for the search screen layout,
 * R.layout.activity_search, plus the static factories that create them. Every inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Those calls return
 * an instance of a subclass, which fills the final view fields through the protected constructor
 * and implements setViewModel. Callers keep one instance per inflated layout and reach its views
 * through these fields instead of looking them up by id.
 */
package com.ralrotix.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.ResizaBaseImageView;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel. The subclass reads it during each binding pass
     * and again whenever a click arrives, so it is null until the first set.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final RecyclerView recycleHotLabel;

    @NonNull
    public final RecyclerView recycleHotRecom;

    @NonNull
    public final RecyclerView recycleKeyword;

    @NonNull
    public final RecyclerView recycleLabel;

    @NonNull
    public final RecyclerView recycleZeroBy;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlHistory;

    @NonNull
    public final RelativeLayout rlCourse;

    @NonNull
    public final RelativeLayout rlTopRecommend;

    @NonNull
    public final RelativeLayout rlZeroBuy;

    @NonNull
    public final ResizaBaseImageView ivBanner;

    @NonNull
    public final LinearLayout llCourseTitle;

    @NonNull
    public final LinearLayout llCourseRight;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final NestedScrollView searchNestScrollView;
    @NonNull
    public final TextView tvCourseOpen;

    @NonNull
    public final TextView tvCourseRightTitle;

    @NonNull
    public final TextView tvZeroBy;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final RelativeLayout rlSearchBar;

    /**
     * Receives views the subclass has already located, in this fixed parameter order, and stores
     * them. _localFieldCount is the number of observable slots the base class tracks for
     * updateRegistration. It must cover every slot index the subclass registers.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, ImageView ivBack, ImageView ivClear, ImageView ivDelete
        , TextView tvHot, ImageView ivArrowDown, RecyclerView recycleHotLabel, RecyclerView recycleHotRecom
        , RecyclerView recycleKeyword, RecyclerView recycleLabel, RecyclerView recycleZeroBy
        , RelativeLayout rlSearch, RelativeLayout rlHistory, RelativeLayout rlCourse
        , RelativeLayout rlTopRecommend, RelativeLayout rlZeroBuy, RelativeLayout rlSearchBar
        , ResizaBaseImageView ivBanner, LinearLayout llCourseTitle, LinearLayout llCourseRight
        , TextView tvCourseTitle, TextView tvCourseOpen, NestedScrollView searchNestScrollView
        , TextView tvCourseRightTitle, TextView tvSearch, TextView tvZeroBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.tvHot = tvHot;
        this.ivArrowDown = ivArrowDown;
        this.recycleHotLabel = recycleHotLabel;
        this.recycleHotRecom = recycleHotRecom;
        this.recycleKeyword = recycleKeyword;
        this.recycleLabel = recycleLabel;
        this.recycleZeroBy = recycleZeroBy;
        this.rlSearch = rlSearch;
        this.rlHistory = rlHistory;
        this.rlCourse = rlCourse;
        this.rlTopRecommend = rlTopRecommend;
        this.rlZeroBuy = rlZeroBuy;
        this.rlSearchBar = rlSearchBar;
        this.ivBanner = ivBanner;
        this.llCourseTitle = llCourseTitle;
        this.llCourseRight = llCourseRight;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseOpen = tvCourseOpen;
        this.searchNestScrollView = searchNestScrollView;
        this.tvCourseRightTitle = tvCourseRightTitle;
        this.tvSearch = tvSearch;
        this.tvZeroBy = tvZeroBy;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. In
     * ActivitySearchBindingImpl, a null model makes the dependent containers fall back to
     * View.GONE on the next pass.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent by way of the component overload, with a null root and
     * attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil's default component, so any binding adapters that need a component
     * receive the app-wide one.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search and builds the binding that is mapped
        // to that layout. The type argument relies on that mapping resolving to this class.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.activity_search, because the
     * layout id passed below selects which binding is built.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to ViewDataBinding.bind. The cast holds only because the layout
     * id selects this binding type.
     */
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
