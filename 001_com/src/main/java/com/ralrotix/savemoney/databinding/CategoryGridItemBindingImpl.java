/*
 * Binds one grid cell to a CategoryGridItem and forwards clicks on it. setItem sets dirty bit 0x1
 * and requests a rebind, and invalidateAll, which the constructor calls, sets 0x2. executeBindings
 * reads title, icon URL and selected state, then applies the icon, the selected state and the
 * text. It attaches the click callback to the root only on the 0x2 pass. When the cell is clicked,
 * _internalCallbackOnClick reads mItem at that moment and calls the item's own click listener. A
 * null item or a null listener makes the click do nothing.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryGridItemBindingImpl extends CategoryGridItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public CategoryGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is at index 1 and the name at index 2; index 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // mClickCallback is built next with source id 1 and refers back to this binding, which
        // handles its clicks in _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mClickCallback = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, which makes the first pass both bind the data and attach the click
        // listener.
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
        // Only id 2 is accepted. Any other id returns false, and an object of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.classification.item.CategoryGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.classification.item.CategoryGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 and its listener attachment are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change to a field never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under one lock, so a setItem call during the pass
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.classification.item.CategoryGridItem item = mItem;
        boolean itemSelected = false;
        java.lang.String itemIconUrl = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and URL stay null and selected stays false, and the cell
                // is bound with those values.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrl(this.iconView, itemIconUrl);
            // nameView receives two calls: first the selected state, then the title text.
            com.ralrotix.bussiness.binding.TextBindingAdapters.bindSelectedState(this.nameView, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only when 0x2 is set; after that, swapping items with setItem
            // does not reattach it.
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item
        com.ralrotix.savemoney.classification.item.CategoryGridItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getClickListener()
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemClickListener = null;
        // item.getClickListener() != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The item is read at click time rather than bind time, so a click uses whichever item was
        // set most recently, even if no rebind has run since.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemClickListener = item.getClickListener();

            itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
            if (itemClickListenerJavaLangObjectNull) {


                // The item itself is passed, so a single listener can tell the cells apart.
                itemClickListener.onItemClick(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
