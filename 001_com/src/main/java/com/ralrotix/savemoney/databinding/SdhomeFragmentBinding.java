/*
 * Declares the abstract binding for R.layout.sdhome_fragment. It holds final references to the
 * home screen's views, the nested SdhWhiteTopLayoutBinding of an included layout, and a bindable
 * home view model. SdhomeFragmentBindingImpl fills the constructor from its slot array, and the
 * static inflate and bind factories obtain the binding through ViewDataBinding. Several field
 * names differ from their layout ids, so the notes below give the id each field's slot is mapped
 * from.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.ralrotix.base.widge.AlignBottomImageView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.ResizaBaseImageView;
import com.ralrotix.base.widge.ResizaBaseLottieView;
import com.ralrotix.base.widge.SdhViewPager;
import com.ralrotix.base.widge.refresh.ClassicsHeader;
import com.ralrotix.base.widge.tablayout.TabLayout;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.SDHHomeViewModel;
import com.ralrotix.savemoney.home.view.TbMarqueeView;
import com.ralrotix.web.view.CustomSmartRefreshLayout;

public abstract class SdhomeFragmentBinding extends ViewDataBinding {

    /**
     * Plain View taken from R.id.activate_guide_root; no widget type is assumed.
     */
    @NonNull
    public final View activateGuideRoot;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ClassicsHeader homeClassHeader;

    @NonNull
    public final ResizaBaseLottieView homeLottieView;

    @NonNull
    public final View homeRefreshBg;

    @NonNull
    public final RelativeLayout homeSearchFloat;

    @NonNull
    public final ResizaBaseImageView homeSearchPic;

    @NonNull
    public final FrameLayout homeSearchPicFt;

    /**
     * From R.id.home_Search_tab_rt, whose id contains a capital S, unlike the other home_search
     * ids.
     */
    @NonNull
    public final RelativeLayout homeSearchTabRt;

    @NonNull
    public final RelativeLayout homeSearchTopRt;

    /**
     * The only view here located by binding tag instead of an id; SdhomeFragmentBindingImpl
     * attaches its click handler.
     */
    @NonNull
    public final ImageView searchLeftIcon;

    /**
     * From R.id.iv_close.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * From R.id.iv_search.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * From R.id.ll_category.
     */
    @NonNull
    public final RelativeLayout categoryLayout;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recycleViewCategory;

    /**
     * From R.id.rl_all_category.
     */
    @NonNull
    public final RelativeLayout allCategoryLayout;

    /**
     * From R.id.sdh_coolt.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * From R.id.sdh_home_back_top; backTopLayout below comes from R.id.sdh_home_back_top_lt.
     */
    @NonNull
    public final ImageView backTop;

    @NonNull
    public final LinearLayout backTopLayout;

    /**
     * From R.id.sdh_home_float; floatCart below comes from R.id.sdh_home_float_cart.
     */
    @NonNull
    public final ImageView floatIcon;

    @NonNull
    public final ImageView floatCart;

    /**
     * A binding of the included sdh_white_top_layout, not a view. The subclass passes it the same
     * view model, lifecycle owner, invalidation and binding passes as this binding.
     */
    @NonNull
    public final SdhWhiteTopLayoutBinding whiteTopLayout;

    @NonNull
    public final TbMarqueeView searchFlipper;

    @NonNull
    public final FrameLayout secondFloorContent;

    @NonNull
    public final AlignBottomImageView secondFloorIv;

    @NonNull
    public final LottieAnimationView secondFloorLottieView;

    @NonNull
    public final CustomSmartRefreshLayout swipeLayout;

    @NonNull
    public final ClassicsFooter swipeLoadMoreFooter;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * From R.id.tv_category; searchText below comes from R.id.tv_search.
     */
    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final TwoLevelHeader twoLevelHeader;

    @NonNull
    public final View viewMark;

    @NonNull
    public final SdhViewPager viewPager;

    @Bindable
    protected SDHHomeViewModel mViewModel;

    protected SdhomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View activateGuideRoot, AppBarLayout appBar, ClassicsHeader homeClassHeader,
        ResizaBaseLottieView homeLottieView, View homeRefreshBg, RelativeLayout homeSearchFloat,
        ResizaBaseImageView homeSearchPic, FrameLayout homeSearchPicFt,
        RelativeLayout homeSearchTabRt, RelativeLayout homeSearchTopRt, ImageView searchLeftIcon,
        ImageView closeIcon, ImageView searchIcon, RelativeLayout categoryLayout,
        NoDataView noDataView, RecyclerView recycleViewCategory, RelativeLayout allCategoryLayout,
        CoordinatorLayout coordinatorLayout, ImageView backTop, LinearLayout backTopLayout,
        ImageView floatIcon, ImageView floatCart, SdhWhiteTopLayoutBinding whiteTopLayout,
        TbMarqueeView searchFlipper, FrameLayout secondFloorContent, AlignBottomImageView secondFloorIv,
        LottieAnimationView secondFloorLottieView, CustomSmartRefreshLayout swipeLayout,
        ClassicsFooter swipeLoadMoreFooter, TabLayout tabLayout, Toolbar toolbar, TextView categoryTitle,
        TextView searchText, TwoLevelHeader twoLevelHeader, View viewMark, SdhViewPager viewPager) {
        // The subclass passes 1 here, a single local field for watching the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateGuideRoot = activateGuideRoot;
        this.appBar = appBar;
        this.homeClassHeader = homeClassHeader;
        this.homeLottieView = homeLottieView;
        this.homeRefreshBg = homeRefreshBg;
        this.homeSearchFloat = homeSearchFloat;
        this.homeSearchPic = homeSearchPic;
        this.homeSearchPicFt = homeSearchPicFt;
        this.homeSearchTabRt = homeSearchTabRt;
        this.homeSearchTopRt = homeSearchTopRt;
        this.searchLeftIcon = searchLeftIcon;
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.categoryLayout = categoryLayout;
        this.noDataView = noDataView;
        this.recycleViewCategory = recycleViewCategory;
        this.allCategoryLayout = allCategoryLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.backTop = backTop;
        this.backTopLayout = backTopLayout;
        this.floatIcon = floatIcon;
        this.floatCart = floatCart;
        this.whiteTopLayout = whiteTopLayout;
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding. It must follow the assignment so that the real child is
        // registered.
        setContainedBinding(this.whiteTopLayout);
        this.searchFlipper = searchFlipper;
        this.secondFloorContent = secondFloorContent;
        this.secondFloorIv = secondFloorIv;
        this.secondFloorLottieView = secondFloorLottieView;
        this.swipeLayout = swipeLayout;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.categoryTitle = categoryTitle;
        this.searchText = searchText;
        this.twoLevelHeader = twoLevelHeader;
        this.viewMark = viewMark;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SDHHomeViewModel viewModel);

    @Nullable
    public SDHHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component overloads that delegate to the variants taking an explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached: null parent and attachToRoot false.
        return ViewDataBinding.<SdhomeFragmentBinding>inflateInternal(inflater, R.layout.sdhome_fragment, null, false, component);
    }

    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout, using the parent's layout params; attachToRoot decides whether the view is
        // added to that parent.
        return ViewDataBinding.<SdhomeFragmentBinding>inflateInternal(inflater, R.layout.sdhome_fragment, root, attachToRoot, component);
    }

    public static SdhomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdhomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sdhome_fragment.
        return (SdhomeFragmentBinding)bind(component, view, R.layout.sdhome_fragment);
    }
}
