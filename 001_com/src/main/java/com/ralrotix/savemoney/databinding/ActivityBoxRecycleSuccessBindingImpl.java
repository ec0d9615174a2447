/*
 * Concrete binding for the recycle success layout. mapBindings fills an eight-slot array from the
 * view tree, and the constructor casts the slots into the parent constructor, keeps the root
 * ConstraintLayout privately, clears two tags and schedules a first pass. The only binding step,
 * run by executeBindings when bit 0x1 is set, gives titleText a click scale of 0.9.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;

public class ActivityBoxRecycleSuccessBindingImpl extends ActivityBoxRecycleSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 7. Slot 0 is the root ConstraintLayout and slot 1 is titleText, and
        // neither has an entry here.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.magic_nums, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.stone_value, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBoxRecycleSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBoxRecycleSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (SdhFontTextView) bindings[6]
            , (TextView) bindings[7]
            , (SdhFontTextView) bindings[1]
            );
        // The root is kept as mboundView0 because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single bit executeBindings tests, and requestRebind then
                // schedules that pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock invalidateAll uses, so a call made during
        // the pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                    HomeBindingAdapters.setClickScale(this.titleText, 0.9f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
