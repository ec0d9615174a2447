/*
 * Feeds the list from a HeadCategoryItem into the RecyclerView inside the root FrameLayout.
 * setCategoryItem and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, reads categoryItem.getData(), or null when no item is
 * set, and hands it to HomeBindingAdapters.setHeadCategoryItems. Changes inside the item are not
 * observed, so the list is refreshed only by another setCategoryItem or invalidateAll.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeadCategoryItemLayoutBindingImpl extends HeadCategoryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes or id-only views, mapBindings fills only the two tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public HeadCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: 0 is the root FrameLayout, and 1 is the RecyclerView that
        // receives the data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are held, so the first pass can bind even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, forcing a pass with a null item.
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
        // Only id 2 is accepted; others return false and change nothing.
        if (2 == variableId) {
            setCategoryItem((com.ralrotix.savemoney.home.bean.HeadCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryItem(@Nullable com.ralrotix.savemoney.home.bean.HeadCategoryItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change, then schedules executeBindings rather than running it.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> javaLangObjectNullCategoryItemData = null;
        com.ralrotix.savemoney.home.bean.HeadCategoryItem categoryItem = mCategoryItem;

        // Example: after setCategoryItem the flags are 0x1, and after construction they are 0x2;
        // either value passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read categoryItem.data
                    javaLangObjectNullCategoryItemData = (((categoryItem) != null) ? categoryItem.getData() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root FrameLayout is not bound; only mboundView1 gets the list, which is null
            // when no item is set.
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setHeadCategoryItems(this.mboundView1, javaLangObjectNullCategoryItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
