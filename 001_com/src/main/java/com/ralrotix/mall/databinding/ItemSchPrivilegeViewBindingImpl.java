/*
 * Binds a PrivilegeGroup to the outer privilege row by passing the whole group and the root
 * LinearLayout to SearchBindingAdapters.setPrivilegeList. The named child views are only located
 * and exposed here. Setting the group sets bit 0x1, and a full invalidation sets bit 0x2.
 * executeBindings clears the bits under a lock and makes that single call when either bit is set.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.adapter.PrivilegeGroup;

public class ItemSchPrivilegeViewBindingImpl extends ItemSchPrivilegeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child ids to array slots for mapBindings, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privilege_out_title, 1);
        sViewsWithIds.put(R.id.privilege_out_rv, 2);
        sViewsWithIds.put(R.id.privilege_out_more, 3);
        sViewsWithIds.put(R.id.privilege_out_more_tv, 4);
        sViewsWithIds.put(R.id.privilege_out_more_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSchPrivilegeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSchPrivilegeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the superclass: container gets slot 3 (privilege_out_more),
        // icon slot 5, moreView slot 4, recyclerView slot 2 and titleView slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root tag is cleared, since the child views are reached by id rather than by
        // tag.
        this.mboundView0.setTag(null);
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
        // Only BR.item is handled, and other ids return false. A non-null value of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((PrivilegeGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PrivilegeGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and reset under the lock, so a setItem during this pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.mall.search.adapter.PrivilegeGroup item = mItem;

        // Either bit triggers the call. For example, flags 0x1 give 0x1 & 0x3 = 0x1; a null group
        // is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {




            com.ralrotix.mall.search.adapter.SearchBindingAdapters.setPrivilegeList(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
