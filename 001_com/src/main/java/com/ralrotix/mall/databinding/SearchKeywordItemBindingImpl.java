/*
 * Binds one search-keyword row and routes taps on it to the item's own listener. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings fills the name text from the item's name and
 * keyword. It attaches the shared click callback only on a 0x2 pass. Each click lands in
 * onItemClick, which looks up the item bound at that moment and forwards the view, name and
 * position to that item's listener.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;

public class SearchKeywordItemBindingImpl extends SearchKeywordItemBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;

    static {
        INCLUDED_LAYOUTS = null;
        sparseIdMap = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchKeywordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout in slot 0 and the name text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, sparseIdMap));
    }
    private SearchKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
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
            setItem((com.ralrotix.mall.bean.KeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.bean.KeywordItem Item) {
        // Only bit 0x1 is set here, so a new item refreshes the text without reattaching the click
        // listener.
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
        // Takes the flags and clears them under the lock, so any update made during the pass stays
        // pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.ralrotix.mall.bean.KeywordItem item = this.item;
        java.lang.String itemKeyword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.keyword
                    itemKeyword = item.getKeyword();
                }
        }
        // The listener is attached only on an invalidate-all pass. For example, the first pass has
        // flags 0x2, so 0x2 & 0x2 is nonzero and the listener is set. A later setItem gives flags
        // 0x1, so 0x1 & 0x2 = 0 and the listener is skipped; it stays attached anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with both strings, which are null when the item is null.
            com.ralrotix.mall.search.adapter.SearchBindingAdapters.setHtmlContent(this.nameText, itemName, itemKeyword);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The item is read when the click happens, not when the listener is attached. A click on a
        // row with no item, or with an item that has no listener, does nothing. sourceId is not
        // used.
        com.ralrotix.mall.bean.KeywordItem item = this.item;
        if (item != null) {
            com.ralrotix.mall.search.listener.OnClickListener onClickListener = item.getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onKeywordItemClick(callbackArg, item.getName(), item.position);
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
