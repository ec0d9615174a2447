/*
 * Concrete binding for the dialog_reopen layout that copies the bound item's label, icon and title
 * onto its views. Views are located once by mapBindings into a nine-slot array and cast into the
 * base class fields. setItem and invalidateAll then set bits in mDirtyFlags and request a rebind,
 * and executeBindings later consumes those bits. Bit 0x1 means the item changed and 0x2 means a
 * full refresh. The click-scale effect is applied only on a full refresh, while the item values
 * are re-read on either bit.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

public class DialogReopenBindingImpl extends DialogReopenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these two ids land in fixed slots 7 and 8 of the bindings array; the other
        // slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tips, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogReopenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReopenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 becomes titleText, while the views with ids
        // title and tips (slots 7 and 8) become headerText and tipsText.
        super(bindingComponent, root, 0
            , (SdhFontTextView) bindings[6]
            , (SdhFontTextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (SdhFontTextView) bindings[7]
            );
        // Clears the tags by which mapBindings located these views; headerText and tipsText were
        // found by id and are left untouched.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so ViewDataBinding can return the same binding for this
        // view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both the click effects and the item
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit, but the 0x3 mask in
                // executeBindings still refreshes the item fields under 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the item variable. Any other id returns false and changes nothing, and a value
        // of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setItem((BoxOrderBean.ItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BoxOrderBean.ItemListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the resulting pass updates badge, icon and title but
            // skips the click-scale setup.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setItem arriving during this pass sets its bit
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleDesc = null;
        int label = 0;
        String icon = null;
        BoxOrderBean.ItemListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, label stays 0 and icon and title stay null, and these defaults
                // are still pushed to the views below.
                if (item != null) {
                    // read item.label
                    label = item.getLabel();
                    // read item.title
                    titleDesc = item.getTitle();
                    // read item.icon
                    icon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the
            // three controls get a 0.9 click scale. After setItem the flags are 0x1, and this
            // block is skipped.
            HomeBindingAdapters.setClickScale(this.confirmButton, 0.9f);
            HomeBindingAdapters.setClickScale(this.cancelButton, 0.9f);
            HomeBindingAdapters.setClickScale(this.closeImage, 0.9f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The integer label drives the badge image through HomeBindingAdapters rather than
            // being shown as text.
            HomeBindingAdapters.setLocalLabelText(this.badgeImage, label);
            ImageBindingAdapter.setImageUrl(this.iconImage, icon);
            TextViewBindingAdapter.setText(this.titleText, titleDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
