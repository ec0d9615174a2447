/*
 * Binds the reward dialog layout. The constructor maps seven views into an array, hands six of
 * them to the parent, keeps the root, and then marks the binding dirty. The first bind pass then
 * gives the action button and action image a 0.9 click scale. No bindable variables are declared,
 * so after construction only invalidateAll sets dirty bit 0x1. mDirtyFlags is read and written
 * under the object's lock, which keeps invalidateAll, hasPendingBindings and executeBindings
 * consistent.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class DialogRewardBindingImpl extends DialogRewardBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at the slot given here (3 to
        // 6). The tagged root, image and button fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.coupon_value, 4);
        sViewsWithIds.put(R.id.coupon_date, 5);
        sViewsWithIds.put(R.id.coupon_range, 6);
    }
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView0;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 2 for tagged views and slots 3 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing here is observed. Each cast
        // takes the view from the slot assigned to it above.
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[4]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping, so the tag is free
        // again.
        this.actionButton.setTag(null);
        this.actionImage.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Ensures the first bind pass applies the click scale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so plain assignment is enough.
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
        // Copies and clears the flags under the lock, so a change made during this pass sets a
        // fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // 0.9f is the scale factor passed for both views.
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.actionButton, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.actionImage, 0.9f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
