/*
 * Shows the URL of one ImageItem in a ResizaBaseImageView inside a RelativeLayout root.
 * setImageItem stores the item, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock; when bit 0x1 or 0x2 is set, it hands the item's URL to
 * ImageBindingAdapter.loadImage, or null when the item is null. There is no click listener, so bit
 * 0x2 only forces the first pass after invalidateAll.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;

public class ItemImageLayoutBindingImpl extends ItemImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills its two slots
        // with the root and the image view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ralrotix.base.widge.ResizaBaseImageView mboundView1;

    public ItemImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrotix.base.widge.ResizaBaseImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of ORing, but 0x2 passes the 0x3 mask, so the current
                // item is still applied in full on the next pass.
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
        // The layout variable id is BR.item even though the setter is setImageItem. Other ids
        // return false, and a non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setImageItem((com.ralrotix.mall.detail.bean.ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable com.ralrotix.mall.detail.bean.ImageItem ImageItem) {
        this.mImageItem = ImageItem;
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
        synchronized(this) {
            // Copying and zeroing inside the lock lets a setter that runs during this pass mark
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.mall.detail.bean.ImageItem ImageItem = mImageItem;
        java.lang.String ImageItemUrl = null;

        boolean ImageItemJavaLangObjectNull = false;

        // Example: flags 0x1 from the setter and 0x2 from invalidateAll both give a nonzero result
        // with 0x3, so both reload the image; only flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageItemJavaLangObjectNull = (ImageItem) != (null);
            if (ImageItemJavaLangObjectNull) {


                ImageItemUrl = ImageItem.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView1, ImageItemUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
