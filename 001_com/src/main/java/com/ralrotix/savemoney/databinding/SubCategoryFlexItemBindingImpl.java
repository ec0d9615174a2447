/*
 * Shows a CategoryGridItem as an icon loaded from its URL and a label that takes its text and
 * selected state from the item. Clicks on the root LinearLayout are forwarded to the item's click
 * listener. setItem stores the item and asks for a rebind. executeBindings writes the icon, the
 * selected state and the title together whenever either dirty bit is set, and it attaches the
 * click callback only on a full rebind. The item itself is not observed, so changes made inside it
 * show up only after another setItem or invalidateAll.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.bussiness.binding.TextBindingAdapters;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.generated.callback.OnClickListener;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

public class SubCategoryFlexItemBindingImpl extends SubCategoryFlexItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SubCategoryFlexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots, read back by index in the private constructor: the root LinearLayout
        // at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubCategoryFlexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observed slot exists. That is why setItem makes no
        // registration.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is built once with this binding and the source id 1. This binding
        // implements its Listener interface through _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        // This call comes after the callback is assigned, so the full-rebind pass it starts
        // attaches a listener that is already set.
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
        // 2 is the id of the bound item variable
        if (2 == variableId) {
            setItem((CategoryGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryGridItem Item) {
        // No change listener is registered on the item, so later changes inside the item do not
        // mark the views dirty.
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        String itemIcon = null;
        // These are the values written when the item is null: no icon URL, not selected and no
        // title.
        boolean itemSelected = false;
        String itemTitle = null;
        CategoryGridItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIcon = item.getIconUrl();
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, itemIcon);
            // The selected state and the text go to the same label view in the same pass, so they
            // always come from the same item.
            TextBindingAdapters.bindSelectedState(this.label, itemSelected);
            TextViewBindingAdapter.setText(this.label, itemTitle);
        }
        // Only a full rebind (0x2) attaches the listener. setItem sets only 0x1, so swapping items
        // keeps the same listener, and that listener reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads mItem when the click happens, so the click goes to whichever item is bound at that
     * moment. sourceId is never read, since only one callback exists here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item.getClickListener()
        OnItemClickListener itemGetClickListener = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        CategoryGridItem item = mItem;
        // item.getClickListener() != null
        boolean itemGetClickListenerJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // If the item is null, or its listener is null, the click is dropped without any effect.
        if (itemJavaLangObjectNull) {
            itemGetClickListener = item.getClickListener();

            itemGetClickListenerJavaLangObjectNull = (itemGetClickListener) != (null);
            if (itemGetClickListenerJavaLangObjectNull) {
                itemGetClickListener.onItemClick(item);
            }
        }
    }
}
