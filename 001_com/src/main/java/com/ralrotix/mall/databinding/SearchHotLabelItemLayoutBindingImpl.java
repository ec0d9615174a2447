/*
 * Binds one hot-keyword label. The root LinearLayout, an inner LinearLayout, an icon and a name
 * text come from four mapBindings slots. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads the item's image URL, name and hot flag, marks the inner layout as hot or
 * not, loads the icon, sets the name, and gives the root a click handler tied to the current item.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;

public class SearchHotLabelItemLayoutBindingImpl extends SearchHotLabelItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;

    static {
        INCLUDED_LAYOUTS = null;
        sparseIdMap = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout labelLayout2;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView nameText;

    public SearchHotLabelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, sparseIdMap));
    }
    private SearchHotLabelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the inherited labelLayout field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.labelLayout2 = (android.widget.LinearLayout) bindings[1];
        this.labelLayout2.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.labelLayout.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.bean.HotKeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.bean.HotKeywordItem Item) {
        // Stores the item before marking bit 0x1, so the scheduled pass sees the new value.
        // notifyPropertyChanged then informs observers of BR.item.
        this.item = Item;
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
        // Takes the flags and resets them under the lock, so a change that arrives during the pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.ralrotix.mall.bean.HotKeywordItem item = this.item;
        boolean itemHot = false;
        java.lang.String itemName = null;

        // With a null item, the defaults stay in place: a null URL, a null name and hot set to
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.hot
                    itemHot = item.isHot();
                }
        }
        // For example, the first pass runs with flags 0x2, and 0x2 & 0x3 is nonzero, so all four
        // adapters run. After setItem the flags are 0x1, and they all run again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.mall.search.adapter.SearchBindingAdapters.setHot(this.labelLayout2, itemHot);
            ImageBindingAdapter.loadIcon(this.iconImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            // The item is passed as-is, possibly null, so the click target follows whichever item
            // was bound last.
            com.ralrotix.mall.search.adapter.SearchBindingAdapters.setClickListener(this.labelLayout, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
