/*
 * Concrete banner item binding whose only job is to forward a click on the root image to the
 * listener held by the current item. A single OnClickListener with source id 1 is built in the
 * constructor and attached to the root in executeBindings on a full rebind. On a click,
 * _internalCallbackOnClick reads mItem at that moment and calls its listener with the item itself.
 * Nothing happens if the item or its listener is null.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.generated.callback.OnClickListener;

public class BannerInnerItemBindingImpl extends BannerInnerItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the layout's only bound view is the root, held at slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView rootImage;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    public BannerInnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, for the root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BannerInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootImage = (android.widget.ImageView) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        this.rootImage.setTag(null);
        setRootTag(root);
        // Source id 1; _internalCallbackOnClick ignores the id because this is the only callback.
        mItemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests the full pass that attaches the click listener.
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
        // 2 is the item variable's id. Any other id returns false.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.my.bean.IconInnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.my.bean.IconInnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new item is picked up through mItem
            // at click time rather than by re-attaching anything.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setItem's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the listener is attached once. Later setItem
        // calls set only 0x1 and skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootImage.setOnClickListener(mItemClickCallback);
        }
    }

    /**
     * sourceId is not checked because only one callback, with id 1, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrotix.savemoney.my.bean.IconInnerItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull;
        com.ralrotix.savemoney.my.listener.OnItemClickListener itemListener;
        // item.getListener() != null
        boolean itemListenerJavaLangObjectNull;

        // A click with no item set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // The listener comes from the item, so each item in a list can carry its own handler.
            itemListener = item.getListener();

            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {

                // Passing the item back lets one listener shared by several items tell which one
                // was clicked.
                itemListener.onItemClick(item);
            }
        }
    }
    // dirty flag; 0x1: item changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
