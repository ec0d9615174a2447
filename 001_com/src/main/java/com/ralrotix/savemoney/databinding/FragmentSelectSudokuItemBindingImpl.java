/*
 * Binds a SelectSudokuItem to a frame holding a RoundaResizaImageView and a RecyclerView. The
 * image view gets the whole item through HomeBindingAdapters.setSudokuUrl, and the list gets the
 * item's innerList through setSudokuList. setItem sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. Bit 0x2, set by invalidateAll, also
 * attaches the click listener to the image view, and a click hands the item to its listener.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectSudokuItemBindingImpl extends FragmentSelectSudokuItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ralrotix.savemoney.home.view.RoundaResizaImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSelectSudokuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSudokuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrotix.savemoney.home.view.RoundaResizaImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone makes the next pass run both the listener block and the item
                // block, since 0x2 & 0x3 is nonzero.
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
        // Id 2 is the item. Other ids return false, and a non-SelectSudokuItem object fails the
        // cast.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.SelectSudokuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.SelectSudokuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and clearing together means a setItem during the pass schedules another pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemInnerList = null;
        com.ralrotix.savemoney.home.bean.SelectSudokuItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves innerList null, and the list adapter still receives it.
                if (Item != null) {
                    // read item.innerList
                    itemInnerList = Item.getInnerList();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the image view is clickable here, not the root frame.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item itself, possibly null, is passed rather than a single url, so the adapter
            // picks what to show from it.
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setSudokuUrl(this.mboundView1, Item);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setSudokuList(this.mboundView2, itemInnerList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ralrotix.savemoney.home.bean.SelectSudokuItem Item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;
        // item.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;



        // item != null
        itemJavaLangObjectNull = (Item) != (null);
        // item != null
        if (itemJavaLangObjectNull) {

            // read item.listener
            itemListener = Item.getListener();

            // read item.listener != null
            itemListenerJavaLangObjectNull = (itemListener) != (null);
            // item.listener != null
            if (itemListenerJavaLangObjectNull) {

                // The item is read at click time and passed whole. A null item or listener makes
                // the click a no-op.
                itemListener.onItemClick(Item);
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
