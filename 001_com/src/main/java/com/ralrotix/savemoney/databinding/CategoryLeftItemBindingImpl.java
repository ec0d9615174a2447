/*
 * Binds one row of the left category list to a CategoryLeftItem and forwards clicks on it.
 * setCategory sets dirty bit 0x1 and requests a rebind, and invalidateAll, which the constructor
 * calls, sets 0x2. executeBindings writes the category name into nameView. On the 0x2 pass it also
 * attaches the click callback to the root FrameLayout. When the row is clicked, the category read
 * at that moment is passed to its CategoryClickHandler from getCategoryInfo. A null category or a
 * null handler makes the click do nothing.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class CategoryLeftItemBindingImpl extends CategoryLeftItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the other views, selectedView is found by its id R.id.view_selected and stored at
        // index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_selected, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public CategoryLeftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are root at 0, name at 1 and selected at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryLeftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the root's and nameView's tags are reset; selectedView was mapped through
        // sViewsWithIds and is left as it is.
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass writes the name and attaches the click listener.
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
        // Only id 2 is accepted. Other ids return false, and an object of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setCategory((com.ralrotix.savemoney.classification.item.CategoryLeftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.ralrotix.savemoney.classification.item.CategoryLeftItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a setCategory call made during the pass
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.ralrotix.savemoney.classification.item.CategoryLeftItem category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves categoryName null, which is then set on nameView.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on the full-rebind pass, so setCategory alone never
            // reattaches it.
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // category
        com.ralrotix.savemoney.classification.item.CategoryLeftItem category = mCategory;
        // category.getCategoryInfo()
        com.ralrotix.savemoney.classification.handler.CategoryClickHandler categoryCategoryInfo = null;
        // category.getCategoryInfo() != null
        boolean categoryCategoryInfoJavaLangObjectNull = false;
        // category != null
        boolean categoryJavaLangObjectNull = false;



        // The category is read at click time, so the click goes to the most recently set category
        // even if it has not been rebound yet.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {




            categoryCategoryInfo = category.getCategoryInfo();

            categoryCategoryInfoJavaLangObjectNull = (categoryCategoryInfo) != (null);
            if (categoryCategoryInfoJavaLangObjectNull) {


                // Passes the clicked view (the root the listener sits on) together with the
                // category itself.
                categoryCategoryInfo.onTopCategoryClick(view, category);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
