/*
 * Concrete binding that shows one image, taken from the URL of a ViewPagerImageItem, in the
 * layout's root ImageView. The constructor maps a single view, clears its tag and calls
 * invalidateAll. setItem or setVariable stores the item and sets bit 0x1. executeBindings clears
 * the flags under the lock, reads getUrl (null when there is no item) and passes it to
 * ImageBindingAdapter.loadImage. The dirty flags in mDirtyFlags are guarded by synchronized(this)
 * and follow the same two-bit scheme as the other item bindings.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.detail.bean.ViewPagerImageItem;

public class ViewPagerItemImageLayoutBindingImpl extends ViewPagerItemImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup table is needed, because the root, at index 0, is the only mapped view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView0;

    public ViewPagerItemImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 1 holds just the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPagerItemImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before an item is set, at which point
        // it loads a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag; with 0x1 it forms the 0x3 mask that executeBindings
                // tests.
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
        // BR.item is the only id handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((ViewPagerImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ViewPagerImageItem Item) {
        // Assigned before setting the dirty bit, so the pass that follows reads the new item.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem racing with this pass re-marks the binding
            // for another run.
            mDirtyFlags = 0;
        }
        ViewPagerImageItem item = mItem;
        String itemGetUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, which is still passed on to loadImage.
                if (item != null) {
                    // read item.getUrl()
                    itemGetUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 is set, so a new item always reloads the image.
            ImageBindingAdapter.loadImage(this.mboundView0, itemGetUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
