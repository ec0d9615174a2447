/*
 * Fills the select_classify_fragment binding with views looked up by id, but binds no data to
 * them. The local field count is 0, so nothing is observed. setViewModel only stores the model,
 * and executeBindings only clears the dirty flags. Any change to these views has to go through the
 * public view fields.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.classification.SelectClassifyViewModel;
import com.ralrotix.web.view.SdhRecyclerView;

public class SelectClassifyFragmentBindingImpl extends SelectClassifyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This id-to-index table tells mapBindings where to put each view that has an id: 1 is the
        // swipe layout, 2 the recycler view, 3 the footer and 4 the no-data view. Index 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.no_data_view, 4);
    }

    private long mDirtyFlags = -1L;

    public SelectClassifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectClassifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the index that the table assigned. If the table were reordered without
        // these indexes, the wrong view would reach a field and the cast would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (NoDataView) bindings[4]
            , (FrameLayout) bindings[0]
            , (SmartRefreshLayout) bindings[1]
            , (ClassicsFooter) bindings[3]
            , (SdhRecyclerView) bindings[2]
            );
        
        // Clears the root's binding tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Even though nothing gets written, this still marks a full rebind, so hasPendingBindings
        // reports true until the first executeBindings runs.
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
        // 5 is the id of the bound view model variable
        if (5 == variableId) {
            setViewModel((SelectClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectClassifyViewModel ViewModel) {
        // No dirty bit, property notice or rebind request follows, so the model is only held here
        // for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no slot exists to react to and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
