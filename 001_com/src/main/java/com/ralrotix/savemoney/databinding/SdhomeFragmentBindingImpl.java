/*
 * Implements the home fragment binding, mapping 37 slots out of the view tree, with the included
 * white top layout at slot 3. The view model set here is passed into that nested binding during
 * executeBindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * nested binding as well. A click on searchLeftIcon goes through mCallback2 to the view model's
 * clickListener, the same target the nested image uses. mDirtyFlags, accessed under
 * synchronized(this), decides which steps a binding pass repeats.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralrotix.savemoney.R;

public class SdhomeFragmentBindingImpl extends SdhomeFragmentBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include under the root (slot 0) with tag
        // sdh_white_top_layout. It is stored in slot 3 and inflated from
        // R.layout.sdh_white_top_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"sdh_white_top_layout"},
            new int[] {3},
            new int[] {R.layout.sdh_white_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (root), slot 1 (searchLeftIcon, found by tag) and slot 3 (the include) have no
        // entry here; every other slot from 2 to 36 is keyed by an id.
        sViewsWithIds.put(R.id.activate_guide_root, 2);
        sViewsWithIds.put(R.id.home_refresh_bg, 4);
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.two_level_header, 6);
        sViewsWithIds.put(R.id.second_floor_content, 7);
        sViewsWithIds.put(R.id.second_floor_iv, 8);
        sViewsWithIds.put(R.id.second_floor_lottie_view, 9);
        sViewsWithIds.put(R.id.home_class_header, 10);
        sViewsWithIds.put(R.id.sdh_coolt, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.home_search_pic_ft, 14);
        sViewsWithIds.put(R.id.home_search_pic, 15);
        sViewsWithIds.put(R.id.home_lottie_view, 16);
        sViewsWithIds.put(R.id.home_search_float, 17);
        sViewsWithIds.put(R.id.home_search_top_rt, 18);
        sViewsWithIds.put(R.id.iv_search, 19);
        sViewsWithIds.put(R.id.search_flipper, 20);
        sViewsWithIds.put(R.id.tv_search, 21);
        sViewsWithIds.put(R.id.home_Search_tab_rt, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 25);
        sViewsWithIds.put(R.id.no_data_view, 26);
        sViewsWithIds.put(R.id.ll_category, 27);
        sViewsWithIds.put(R.id.view_mark, 28);
        sViewsWithIds.put(R.id.rl_all_category, 29);
        sViewsWithIds.put(R.id.tv_category, 30);
        sViewsWithIds.put(R.id.iv_close, 31);
        sViewsWithIds.put(R.id.recycle_view_category, 32);
        sViewsWithIds.put(R.id.sdh_home_back_top_lt, 33);
        sViewsWithIds.put(R.id.sdh_home_back_top, 34);
        sViewsWithIds.put(R.id.sdh_home_float, 35);
        sViewsWithIds.put(R.id.sdh_home_float_cart, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SdhomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 must match the IncludedLayouts size and cover the highest slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SdhomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0 is the included binding, handled in onFieldChange. The casts
        // follow the superclass parameter order, for example bindings[2] and then bindings[12].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.ralrotix.base.widge.refresh.ClassicsHeader) bindings[10]
            , (com.ralrotix.base.widge.ResizaBaseLottieView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ralrotix.base.widge.ResizaBaseImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.ralrotix.base.widge.NoDataView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.ralrotix.savemoney.databinding.SdhWhiteTopLayoutBinding) bindings[3]
            , (com.ralrotix.savemoney.home.view.TbMarqueeView) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralrotix.base.widge.AlignBottomImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.ralrotix.web.view.CustomSmartRefreshLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[25]
            , (com.ralrotix.base.widge.tablayout.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smartrefresh.layout.header.TwoLevelHeader) bindings[6]
            , (android.view.View) bindings[28]
            , (com.ralrotix.base.widge.SdhViewPager) bindings[24]
            );
        // Clears the binding tags on the tagged views of this layout; the included layout's views
        // are handled by its own binding.
        this.searchLeftIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets mDirtyFlags to 0x4 alone, so the next executeBindings both passes the
                // view model down and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full refresh also redoes its bindings.
        whiteTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (whiteTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.home.SDHHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.home.SDHHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from flags 0, this leaves 0x2. executeBindings then finds 0x2 &
            // 0x6 nonzero and hands the model to whiteTopLayout, but 0x2 & 0x4 is zero, so the
            // listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 5 before requesting the rebind that applies the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this binding.
        whiteTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteTopLayout((com.ralrotix.savemoney.databinding.SdhWhiteTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhiteTopLayout(com.ralrotix.savemoney.databinding.SdhWhiteTopLayoutBinding WhiteTopLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Flag 0x1 marks a change of the whole nested binding, and returning true makes the
            // base class schedule a rebind. executeBindings has no branch for 0x1 and only clears
            // it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during the pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.ralrotix.savemoney.home.SDHHomeViewModel viewModel = mViewModel;

        // 0x6 covers a view model change (0x2) or a full refresh (0x4); the nested setViewModel
        // then marks its own flag and requests its own rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.whiteTopLayout.setViewModel(viewModel);
        }
        // Only on a full refresh: the listener reads mViewModel at click time, so a new view model
        // needs no rebinding here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchLeftIcon.setOnClickListener(mCallback2);
        }
        // Runs the nested binding's pending work in this same pass, including the view model just
        // handed to it, whatever the flags were.
        executeBindingsOn(whiteTopLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralrotix.savemoney.home.SDHHomeViewModel viewModel = mViewModel;
        // viewModel.clickListener != null
        boolean viewModelClickListenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickListener
        com.ralrotix.savemoney.home.listener.HomePageFragmentClickListener viewModelClickListener = null;



        // Null-safe: with no view model or no clickListener, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickListener = viewModel.clickListener;

            viewModelClickListenerJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelClickListenerJavaLangObjectNull) {




                // This is the same handler the nested binding's imageOne calls, so both icons
                // invoke clickRightCategoryIcon with the clicked view.
                viewModelClickListener.clickRightCategoryIcon(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whiteTopLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
