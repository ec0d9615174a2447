/*
 * Binds one RedSmItem to a row of two text views: the item's title goes to the first through
 * TextViewBindingAdapter.setText, and its bean goes to the second through
 * ImageBindingAdapter.setYuanText. Setting the item or invalidating sets a bit in mDirtyFlags and
 * asks the data binding runtime to rebind. executeBindings later takes and clears those bits,
 * reads the item once and pushes both values into the views. No observable fields are watched.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.detail.bean.RedSmItem;

public class ItemRedSmViewBindingImpl extends ItemRedSmViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemRedSmViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated views: slot 0 is the root layout,
        // and slots 1 and 2 are the two text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRedSmViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending item bit is still covered, because
                // executeBindings tests both bits together.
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
        // Only BR.item is accepted, and any other id returns false. A non-null value of another
        // type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setRedSmItem((RedSmItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedSmItem(@Nullable RedSmItem RedSmItem) {
        this.mRedSmItem = RedSmItem;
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String RedSmItemTitle = null;
        com.ralrotix.base.bean.MoneyYuanBean itemBeanBean = null;
        com.ralrotix.mall.detail.bean.RedSmItem redSmItem = mRedSmItem;

        // Either bit matches. For example, after setRedSmItem alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so both views are rewritten; a null item sends nulls to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (redSmItem != null) {
                    // read RedSmItem.title
                    RedSmItemTitle = redSmItem.getTitle();
                    // read RedSmItem.bean
                    itemBeanBean = redSmItem.getBean();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, RedSmItemTitle);
            com.ralrotix.base.widge.ImageBindingAdapter.setYuanText(this.secondTextView, itemBeanBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RedSmItem
        flag 1 (0x2L): null
    flag mapping end*/
}
