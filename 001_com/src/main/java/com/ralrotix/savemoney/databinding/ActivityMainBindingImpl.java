/*
 * Concrete binding for the main screen. It finds the eight views of activity_main, hands seven of
 * them to the parent constructor by slot number, and keeps the root FrameLayout itself. The layout
 * has no expressions, so executeBindings only clears the dirty flags. setViewModel stores the
 * holder without marking anything dirty.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 7; slot 0 is the root, which has no id entry here.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.main_tab_ft, 2);
        sViewsWithIds.put(R.id.main_tab_bg_ft, 3);
        sViewsWithIds.put(R.id.main_tab_bg, 4);
        sViewsWithIds.put(R.id.main_tab_bg_iv, 5);
        sViewsWithIds.put(R.id.main_tab, 6);
        sViewsWithIds.put(R.id.guide_view, 7);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces that with 0x2 until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent parameters: bindings[7] is guideLayout and bindings[1] is
        // viewPager.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralrotix.savemoney.widget.MainTabView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralrotix.base.widge.ResizaBaseImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralrotix.base.widge.ScrollableViewPager) bindings[1]
            );
        // The root FrameLayout is held only to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Only variable id 5 is accepted, and it is routed to setViewModel; any other id returns
        // false.
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.main.viewholder.MainViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.main.viewholder.MainViewHolder viewModel) {
        // Only stores the holder: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it, so changing it leaves the views as they are.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; after it, hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
