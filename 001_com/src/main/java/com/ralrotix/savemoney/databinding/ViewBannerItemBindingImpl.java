/*
 * Feeds a banner view from a BannerItem. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then reads the item's list and hands it to the banner adapter, passing
 * null when there is no item. The root view is the only bound view, and mDirtyFlags, guarded by
 * synchronizing on this, records whether the item changed (0x1) or everything must be rebound
 * (0x2).
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;

public class ViewBannerItemBindingImpl extends ViewBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root view itself, the single entry mapped from the layout.
     */
    @NonNull
    private final com.ralrotix.savemoney.widget.SdhBannerView mboundView0;
    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ViewBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view; bindings[0] is the root banner view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.ralrotix.savemoney.widget.SdhBannerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets the adapter even if no item is ever set, in
        // which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, since both bits lead to the same single adapter
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 2, matching notifyPropertyChanged in setItem; any other id returns
        // false.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.my.bean.BannerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.my.bean.BannerItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Read-and-clear under the lock, so a concurrent setItem is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.my.bean.BannerItem item = mItem;
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.list
                    itemList = ((com.ralrotix.savemoney.my.bean.MineIconItem) item).getList();
                }
        }
        // Either bit triggers the update; for example, 0x1 after setItem and 0x2 after
        // invalidateAll both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            HomeBindingAdapters.setBannerAdapter(this.mboundView0, itemList);
        }
    }
}
