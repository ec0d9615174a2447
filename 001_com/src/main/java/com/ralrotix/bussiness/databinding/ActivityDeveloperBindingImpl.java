/*
 * Binds the activity_developer layout, which has no data variables: the constructor locates six
 * views in the inflated tree and hands five of them to the base class, and the dirty-flag methods
 * only track whether an empty rebind is still outstanding. invalidateAll marks the binding dirty
 * and asks for a rebind, executeBindings clears the flag without touching any view, and
 * hasPendingBindings reports true in between.
 */
package com.ralrotix.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings, so toolbar lands at
        // index 1 and rl_test at index 5; slot 0 is the root LinearLayout, hence the array size of
        // 6 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_change, 2);
        sViewsWithIds.put(R.id.tv_env, 3);
        sViewsWithIds.put(R.id.rl_X5, 4);
        sViewsWithIds.put(R.id.rl_test, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes cast here must match sViewsWithIds rather than the order of the constructor
        // parameters; for example rlChange is the second parameter but comes from index 2, and
        // rlTest comes from index 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralrotix.base.widge.CommonNorToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
