/*
 * Keeps the root SdhBannerView in step with the SelectBannerItem set on it. setBannerItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and passes the item's mLists list, or null
 * when no item is set, to HomeBindingAdapters.setBannerAdapter. Nothing inside the item is
 * observed, so changes to mLists show only after setBannerItem or invalidateAll runs again.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectbannerLayoutBindingImpl extends FragmentSelectbannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings collects only the tagged root view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralrotix.savemoney.widget.SdhBannerView mboundView0;

    public FragmentSelectbannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested, and slot 0 is the root SdhBannerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSelectbannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralrotix.savemoney.widget.SdhBannerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once the view is held, so a first pass happens even when no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but the 0x3 mask in executeBindings
                // still covers it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setBannerItem((com.ralrotix.savemoney.home.bean.SelectBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerItem(@Nullable com.ralrotix.savemoney.home.bean.SelectBannerItem BannerItem) {
        this.mBannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // can collapse into one pass.
        notifyPropertyChanged(2);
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
            // Reading and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> javaLangObjectNullBannerItemMLists = null;
        com.ralrotix.savemoney.home.bean.SelectBannerItem bannerItem = mBannerItem;

        // After construction the flags are 0x2, and after setBannerItem they include 0x1; either
        // value passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read bannerItem.mLists
                    javaLangObjectNullBannerItemMLists = (((bannerItem) != null) ? bannerItem.mLists : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item set, setBannerAdapter receives null.
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setBannerAdapter(this.mboundView0, javaLangObjectNullBannerItemMLists);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
