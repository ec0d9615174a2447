/*
 * Drives a single title view from a BannerSortItem. setSortItem stores the item, raises dirty bit
 * 0x1 and requests a rebind. executeBindings then copies the item's title and selected state onto
 * the view, with an alpha of 1.0 when selected and 0.5 when not. Bit 0x2 stands for a full
 * invalidation and is the only trigger for attaching the click listener. Clicks go through
 * mCallback1, which calls _internalCallbackOnClick with source id 1; that method reads mSortItem
 * at click time and forwards it to the item's listener.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.home.bean.BannerSortItem;

public class FragmentRecommendInnerLayoutBindingImpl extends FragmentRecommendInnerLayoutBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the single view is located by its tag.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRecommendInnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the title view is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendInnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] serves as both the root and the title.
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. The 0x3 masks below make it also recompute the
                // item-driven values.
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
        // 2 is the id for sortItem. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setSortItem((BannerSortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortItem(@Nullable BannerSortItem SortItem) {
        this.mSortItem = SortItem;
        synchronized(this) {
            // OR keeps a pending 0x2, so an item set before the first pass does not skip attaching
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told about the change before the rebind is queued.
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
        // Reads the field once so the whole pass uses the same item.
        BannerSortItem sortItem = mSortItem;
        java.lang.String sortItemTitle = null;
        float viewTextViewandroidAlphaSortItemSelectedTextViewAlpha05TextViewAlpha10 = 0.0f;
        boolean sortItemSelected = false;

        // Either a new item (0x1) or a full refresh (0x2) recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title stays null, selected stays false and the alpha
                // becomes 0.5.
                if (sortItem != null) {
                    // read sortItem.title
                    sortItemTitle = sortItem.getTitle();
                    // read sortItem.selected
                    sortItemSelected = sortItem.isSelected();
                }
            // 0x8 records the selected branch and 0x4 the unselected one, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(sortItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read sortItem.selected ? 1.0f : 0.5f
                viewTextViewandroidAlphaSortItemSelectedTextViewAlpha05TextViewAlpha10 = ((sortItemSelected) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sortItemTitle);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setSortItemSelected(this.title, sortItemSelected);
            // View.setAlpha needs API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.title.setAlpha(viewTextViewandroidAlphaSortItemSelectedTextViewAlpha05TextViewAlpha10);
            }
        }
        // A new item does not reattach the listener, because the callback reads mSortItem when the
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.title.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sortItem
        BannerSortItem sortItem = mSortItem;
        // sortItem != null
        boolean sortItemJavaLangObjectNull = false;
        // sortItem.getListener()
        com.ralrotix.savemoney.home.listener.OnItemClickListener sortItemListener = null;
        // sortItem.getListener() != null
        boolean sortItemListenerJavaLangObjectNull = false;



        // A click does nothing when the item or its listener is null.
        sortItemJavaLangObjectNull = (sortItem) != (null);
        if (sortItemJavaLangObjectNull) {


            sortItemListener = sortItem.getListener();

            sortItemListenerJavaLangObjectNull = (sortItemListener) != (null);
            if (sortItemListenerJavaLangObjectNull) {




                // The listener receives the sort item itself, not the clicked view.
                sortItemListener.onItemClick(sortItem);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
