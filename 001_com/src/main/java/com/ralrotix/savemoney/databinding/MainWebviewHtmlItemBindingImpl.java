/*
 * Binds a WebViewHtmlItem to the layout by passing its url, parent Activity and RecycledViewPool
 * to HomeBindingAdapters.setActionUrlHtml, together with the root AiRelativeLayout. Pending work
 * lives in mDirtyFlags, a lock-guarded mask: setItem ORs in 0x1 and invalidateAll writes 0x2.
 * executeBindings copies and clears the mask, then reads the item once. The X5WebView is located
 * by its id, and the bindings here never write to it.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class MainWebviewHtmlItemBindingImpl extends MainWebviewHtmlItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is filled by looking up R.id.web_view, so the web view needs no binding tag. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public MainWebviewHtmlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainWebviewHtmlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.web.view.X5WebView) bindings[1]
            , (com.ralrotix.savemoney.home.view.AiRelativeLayout) bindings[0]
            );
        // Only the root carries a binding tag to clear, because the web view was found by id.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // The first pass then runs even without an item, calling the adapter with a null url,
        // parent and pool.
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
        // 2 is the generated binding id of the item variable
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.WebViewHtmlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.WebViewHtmlItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, and the rebind request then queues
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Edits inside the item show up
        // only after another setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity itemParent = null;
        java.lang.String itemUrl = null;
        com.ralrotix.savemoney.home.bean.WebViewHtmlItem item = mItem;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool itemViewPool = null;

        // Both bits pass the 0x3 test: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.viewPool
                    itemViewPool = item.getViewPool();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setActionUrlHtml(this.relativeLayout, itemUrl, itemParent, itemViewPool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
