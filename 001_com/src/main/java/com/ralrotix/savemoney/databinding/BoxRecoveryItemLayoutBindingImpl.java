/*
 * Fills a recovery item row from a BoxOrderBean.ItemListBean. setItem sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll, which the constructor calls, overwrites the flags with
 * 0x2. executeBindings takes and clears the flags under the lock, then reads icon, title and label
 * from the item when it is non-null. It sends those values to the badge, icon and title views, and
 * it writes the fixed count text only on a full rebind.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoxRecoveryItemLayoutBindingImpl extends BoxRecoveryItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public BoxRecoveryItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoxRecoveryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow the parameter order: icon is 1, title 2, count 3 and badge 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.countView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass also writes the fixed count text.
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
        // Only id 2 is accepted. Other ids return false, and an object of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.BoxOrderBean.ItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.BoxOrderBean.ItemListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem call during the pass
            // schedules another rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.home.bean.BoxOrderBean.ItemListBean item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemTitle = null;
        int itemLabel = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null the locals stay null and 0 and are bound as they are.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // countView is written only on a full rebind and never from the item: "x" +
        // String.valueOf(1) gives "x1", and setItem alone (0x1) leaves the view unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, "x" + String.valueOf(1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setLocalLabelText(this.badgeView, itemLabel);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.iconView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
