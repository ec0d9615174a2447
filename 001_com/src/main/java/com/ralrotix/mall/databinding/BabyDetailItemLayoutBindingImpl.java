/*
 * Binds a BabyDetailItem to a row. setItem records dirty bit 0x1 and asks for a rebind; the next
 * executeBindings pass reads item.data and passes it, with the RecyclerView, to
 * DetailBindingAdapters.setBabyItems. invalidateAll sets bit 0x2 at construction, so the first
 * pass also calls the adapter, passing a null list if no item has been set yet. Flags are copied
 * and cleared under the instance lock, so a setItem arriving mid-pass queues another pass instead
 * of being lost.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class BabyDetailItemLayoutBindingImpl extends BabyDetailItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 without an entry here because it is bound through an
        // expression; the two id-only views take slots 2 and 3, which with the root at 0 gives the
        // 4-slot array.
        sViewsWithIds.put(R.id.rl_baby_detail, 2);
        sViewsWithIds.put(R.id.tv_baby, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BabyDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BabyDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its layout tag is cleared once the view has been captured, the same as the root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.BabyDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.BabyDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests 0x3, so either this bit or
            // the 0x2 bit from invalidateAll triggers the list update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.item changed; requestRebind then schedules
        // the pass that pushes the data.
        notifyPropertyChanged(BR.item);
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
            // Copies and clears in one locked step: a setItem landing after this point sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.mall.detail.bean.recycle.BabyDetailItem item = mItem;
        // Stays null when item is null, so setBabyItems still runs and receives null.
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> adapterItemData = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so data is
        // read; with flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.data
                    adapterItemData = item.data;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralrotix.mall.detail.DetailBindingAdapters.setBabyItems(this.recyclerView, adapterItemData);
        }
    }
}
