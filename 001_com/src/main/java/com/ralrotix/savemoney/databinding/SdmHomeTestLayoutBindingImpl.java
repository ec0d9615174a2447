/*
 * Writes a TestItem's name into the single text view inside the root RelativeLayout. The item is
 * shown and observed: setItem and whole-item change notices both set dirty bits and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, and it writes the text
 * only when the item bit or the full-rebind bit is set. The lock on this object guards every read
 * and write of the flags.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.savemoney.home.bean.TestItem;

/**
 *  测试布局
 */
public class SdmHomeTestLayoutBindingImpl extends SdmHomeTestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SdmHomeTestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, and the private constructor reads them back by
        // index: 0 is the root and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SdmHomeTestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved here; slot 0 is the one setItem registers the item
        // into.
        super(bindingComponent, root, 1
        );
        
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because this starts a full rebind, the first pass writes the text even if no item has
        // been set, and in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which drops a pending item bit. Nothing
                // is lost, because 0x2 alone already passes the 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the bound item variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a value of any other type is passed under this
            // id.
            setItem((TestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TestItem Item) {
        // Moves the change listener from the previous item to the new one, so notices from an item
        // that was replaced no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property (id 2) changed. This is separate
        // from the view refresh requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot returns false and causes
                // no rebind.
                return onChangeItem((TestItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TestItem Item, int fieldId) {
        // 0 means all properties of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A notice for a single property (nonzero fieldId) falls through and returns
                    // false, so it does not refresh the shown name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        TestItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the item is null, itemName stays null and null is written to the text view.
                if (item != null) {
                    itemName = item.getName();
                }
        }
        // Worked case: after only setItem the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
}
