/*
 * Passes the SelectGridItem set on it, whole and possibly null, to
 * DataBindingAdapters.bindScrollAdapter for the root gridView. setGridItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits and calls the adapter whenever flag 0x1 or 0x2 is set. Changes inside the item are
 * not observed, so the grid updates only on another setGridItem or invalidateAll.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectgridLayoutBindingImpl extends FragmentSelectgridLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSelectgridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested: bindings[0] is the root ScrollGridView, which is handed to the
        // base class as gridView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSelectgridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.savemoney.widget.ScrollGridView) bindings[0]
            );
        this.gridView.setTag(null);
        setRootTag(root);
        // Called after gridView is assigned, so the first pass has a view to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the adapter call even before any item is set.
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
        // Any id but 2 returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setGridItem((com.ralrotix.savemoney.home.bean.SelectGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGridItem(@Nullable com.ralrotix.savemoney.home.bean.SelectGridItem GridItem) {
        this.mGridItem = GridItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled here, not run.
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
            // Zeroing under the lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.ralrotix.savemoney.home.bean.SelectGridItem gridItem = mGridItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll with no item gives flags 0x2, so bindScrollAdapter receives
            // null.
            com.ralrotix.savemoney.classification.adapter.DataBindingAdapters.bindScrollAdapter(this.gridView, gridItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridItem
        flag 1 (0x2L): null
    flag mapping end*/
}
