/*
 * Binds the views of R.layout.sdh_white_top_layout to a home view model, and its only live binding
 * is a click handler on imageOne that forwards to the view model's clickListener. The constructor
 * maps the inflated tree into eight slots and passes them to the superclass. It then calls
 * invalidateAll, so the first executeBindings pass attaches the handler. mDirtyFlags, guarded by
 * synchronized(this), records what changed between requestRebind and executeBindings. The click
 * path reads mViewModel at click time, so swapping the view model needs no listener rebinding.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class SdhWhiteTopLayoutBindingImpl extends SdhWhiteTopLayoutBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot index of each view that has an id, and mapBindings fills bindings[] at
        // these positions. Slot 0 is the root, and slot 1 (imageOne) has no id entry here, so it
        // is found by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_home_search_top_rt, 2);
        sViewsWithIds.put(R.id.white_iv_search, 3);
        sViewsWithIds.put(R.id.white_search_flipper, 4);
        sViewsWithIds.put(R.id.white_tv_search, 5);
        sViewsWithIds.put(R.id.white_home_Search_tab_rt, 6);
        sViewsWithIds.put(R.id.white_tab_layout, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SdhWhiteTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, covering slots 0 to 7: the root, the tagged image and
        // the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SdhWhiteTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false. The casts follow the superclass constructor order, not slot order, so
        // bindings[6] comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrotix.savemoney.home.view.TbMarqueeView) bindings[4]
            , (com.ralrotix.base.widge.tablayout.TabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, and setRootTag then
        // links the root back to this binding.
        this.imageOne.setTag(null);
        this.layoutThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2, the full-refresh flag and the only
                // one executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding treats as viewModel; any other id returns false to
        // report the variable as unused.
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
            // Sets flag 0x1 and schedules a rebind. executeBindings only clears this flag, because
            // the click path reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set by another thread during the pass
            // is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(mCallback1);
        }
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



        // Null-safe chain: with no view model or no clickListener, the click is dropped without
        // effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickListener = viewModel.clickListener;

            viewModelClickListenerJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelClickListenerJavaLangObjectNull) {




                viewModelClickListener.clickRightCategoryIcon(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
