/*
 * Keeps a category row in step with its ThirdCategoryItem. setItem stores the item and marks it
 * dirty, and the framework later calls executeBindings, which shows the item's name, passes its
 * selected flag to the check-state adapter and shows the image only when the item is selected.
 * Dirty bits in mDirtyFlags, guarded by synchronizing on this, decide what is rewritten: 0x1 for a
 * new item, and 0x2 for a full rebind that also installs the click listener. Clicks on the row
 * come back through _internalCallbackOnClick, which passes the current item to that item's own
 * listener.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.savemoney.generated.callback.OnClickListener;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.bean.ThirdCategoryItem;

public class ThirdCategoryItemLayoutBindingImpl extends ThirdCategoryItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One click listener, built once in the constructor with source id 1 and attached to the row's
     * RelativeLayout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ThirdCategoryItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly four tagged views from the root; the private constructor reads bindings[0]
        // to bindings[3] in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThirdCategoryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the click listener
        // and writes the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; the item views are still
            // refreshed because 0x2 also passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2, the same id setItem reports through notifyPropertyChanged, is accepted; any
        // other id leaves the state unchanged and returns false.
        if (2 == variableId) {
            setItem((ThirdCategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ThirdCategoryItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORed so that a pending full rebind is kept; for example, setItem right after
            // construction gives 0x2|0x1 = 0x3.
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
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem arriving mid-pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemIsSelectIntMboundView2VISIBLEIntMboundView2GONE = 0;
        com.ralrotix.savemoney.home.bean.ThirdCategoryItem item = mItem;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the name null and the selected flag false, so the text is cleared
            // and the image hidden.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.isSelect()
                itemIsSelect = item.isSelect();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsSelect) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.isSelect() ? View.VISIBLE : View.GONE
            itemIsSelectIntMboundView2VISIBLEIntMboundView2GONE = ((itemIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener never changes, so it is attached only on a full rebind, not each time
            // the item changes.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(itemIsSelectIntMboundView2VISIBLEIntMboundView2GONE);
            HomeBindingAdapters.setCheckState(this.mboundView3, itemIsSelect);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemOnItemClickListenerJavaLangObjectNull = false;
        com.ralrotix.savemoney.home.listener.OnItemClickListener onClickListener = null;
        // The item is read at click time, so a click after setItem but before the next binding
        // pass still reaches the new item.
        com.ralrotix.savemoney.home.bean.ThirdCategoryItem item = mItem;

        itemOnItemClickListenerJavaLangObjectNull = (item) != (null);
        // Nothing happens when there is no item or the item has no listener; sourceId is not
        // checked because this binding has a single callback.
        if (itemOnItemClickListenerJavaLangObjectNull) {

            onClickListener = item.getOnItemClickListener();

            itemOnItemClickListenerJavaLangObjectNull = (onClickListener) != (null);
            if (itemOnItemClickListenerJavaLangObjectNull) {

                onClickListener.onItemClick(item);
            }
        }
    }
}
