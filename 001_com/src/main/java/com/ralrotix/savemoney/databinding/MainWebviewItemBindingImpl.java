/*
 * Concrete binding for main_webview_item, whose layout binds no expressions to its views. It
 * locates the X5WebView through the R.id.web_view entry in sViewsWithIds. setItem stores whatever
 * it receives without scheduling anything, and executeBindings only clears mDirtyFlags.
 * invalidateAll still marks bit 0x2 and requests a rebind, which does nothing beyond that reset.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class MainWebviewItemBindingImpl extends MainWebviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MainWebviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns slot 0 as the root FrameLayout and slot 1 as the view with id
        // web_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainWebviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.web.view.X5WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The web view was found by id, so only the root's binding tag needs clearing.
        this.mboundView0.setTag(null);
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
        // 2 is the generated binding id of the item variable
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.MainWebViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.MainWebViewItem Item) {
        // Only the field changes: no dirty bit, notification or rebind follows, and getItem
        // returns this value.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the mask so hasPendingBindings reports false afterwards. Nothing is read from the
        // item.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
