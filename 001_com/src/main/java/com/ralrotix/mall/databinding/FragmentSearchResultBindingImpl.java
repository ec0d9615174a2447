/*
 * Concrete binding for the search result layout, which only maps views because no view in it takes
 * an expression. mapBindings fills nine slots, with the root at 0 and the eight id-bearing views
 * at 1 to 8, and the constructor hands them to the base class. setViewModel stores the model
 * without setting a dirty bit, and executeBindings only clears the flag that invalidateAll set.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the array indexes used below. For example, search_recom_rv lands in
        // slot 2 and becomes searchRecomList, and sdh_search_orderview lands in slot 3 and becomes
        // filterOrderView.
        sViewsWithIds.put(R.id.search_recom_root, 1);
        sViewsWithIds.put(R.id.search_recom_rv, 2);
        sViewsWithIds.put(R.id.sdh_search_orderview, 3);
        sViewsWithIds.put(R.id.search_list_data, 4);
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
        sViewsWithIds.put(R.id.no_data_view, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.NoDataView) bindings[8]
            , (com.ralrotix.mall.widget.SchFilterOrderView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only tagged view here; its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one binding pass; after that pass, hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets.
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
        // Only viewModel is accepted; other ids return false without effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrotix.mall.search.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.mall.search.SearchResultViewModel viewModel) {
        // No flag is set and no rebind is requested, since executeBindings reads nothing from the
        // model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags so hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
