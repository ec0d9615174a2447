/*
 * Binds a SelectFlashSaleItem to a card layout: the item's inner list and orientation go to
 * DataBindingAdapters.bindSaleAdapter on the RecyclerView, and a click on the TextView passes the
 * item to its listener. Setting the item or invalidating marks bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only what
 * they cover. Bit 0x1 means the item changed; bit 0x2 means a full invalidation, which also
 * attaches the click listener.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class FragmentSelectFlashsaleLayoutBindingImpl extends FragmentSelectFlashsaleLayoutBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the title fills slot 3 and the
        // timer slot 4 of the array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash_sale_title, 3);
        sViewsWithIds.put(R.id.flash_sale_timer, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentSelectFlashsaleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 2 come from tagged views in the layout, and 3 and 4 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFlashsaleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.CountDownTimerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run a full pass, which includes attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes both the 0x2 and the
                // 0x3 checks in executeBindings.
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
        if (2 == variableId) {
            setFlashSaleItem((com.ralrotix.savemoney.home.bean.SelectFlashSaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlashSaleItem(@Nullable com.ralrotix.savemoney.home.bean.SelectFlashSaleItem FlashSaleItem) {
        this.mFlashSaleItem = FlashSaleItem;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the list but does not attach the click
            // listener again.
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
            // The bits are copied and zeroed together, so a setter racing with this pass leaves
            // fresh bits that cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.home.bean.SelectFlashSaleItem flashSaleItem = mFlashSaleItem;
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> flashSaleItemInnerList = null;
        int flashSaleOrientation = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the adapter still runs, receiving a null list and orientation
                // 0.
                if (flashSaleItem != null) {
                    // read flashSaleItem.innerList
                    flashSaleItemInnerList = flashSaleItem.getInnerList();
                    // read flashSaleItem.orientation
                    flashSaleOrientation = flashSaleItem.orientation;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setFlashSaleItem alone the flags are 0x1, and 0x1 & 0x2 is 0, so this
            // is skipped; after invalidateAll the flags are 0x2 and it runs.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.savemoney.classification.adapter.DataBindingAdapters.bindSaleAdapter(this.mboundView2, flashSaleItemInnerList, flashSaleOrientation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read once into a local, so the null checks and the call use the same object
        // even if setFlashSaleItem runs meanwhile. A null item or a null listener makes the click
        // do nothing.
        final com.ralrotix.savemoney.home.bean.SelectFlashSaleItem flashSaleItem = mFlashSaleItem;
        // localize variables for thread safety
        // flashSaleItem != null
        boolean flashSaleItemJavaLangObjectNull = false;
        // flashSaleItem.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener flashSaleItemListener = null;
        // flashSaleItem.listener != null
        boolean flashSaleItemListenerJavaLangObjectNull = false;



        flashSaleItemJavaLangObjectNull = (flashSaleItem) != (null);
        if (flashSaleItemJavaLangObjectNull) {


            flashSaleItemListener = flashSaleItem.getListener();

            flashSaleItemListenerJavaLangObjectNull = (flashSaleItemListener) != (null);
            if (flashSaleItemListenerJavaLangObjectNull) {




                flashSaleItemListener.onItemClick(flashSaleItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
