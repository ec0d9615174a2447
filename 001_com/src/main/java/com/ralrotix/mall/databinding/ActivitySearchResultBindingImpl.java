/*
 * Concrete binding for the search results screen. It finds the layout's views, passes them to
 * ActivitySearchResultBinding, and wires three click listeners that forward to
 * SearchResultViewModel's keyword click listener. Nothing in the layout observes the view model,
 * so the only binding work is attaching listeners on a full invalidate. setViewModel just stores
 * the model, and each click reads it when the click happens. Dirty state lives in mDirtyFlags:
 * bits are set under the instance lock and taken by executeBindings.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhViewPager;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.generated.callback.OnClickListener;
import com.ralrotix.mall.search.SearchResultViewModel;
import com.ralrotix.mall.widget.SearchTabView;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids map to slots 4 to 10, while slots 0 to 3 hold the
        // tagged views rlRoot, ivBack, flClear and tvSearch, out of the 11 slots requested.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.et_search_text, 5);
        sViewsWithIds.put(R.id.sch_result_content, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.recycle_view_keyword, 9);
        sViewsWithIds.put(R.id.no_data_view, 10);
    }
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an 11-slot array of views, indexed by
        // binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since executeBindings registers nothing.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (NoDataView) bindings[10]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (SearchTabView) bindings[7]
            , (TextView) bindings[3]
            , (SdhViewPager) bindings[8]
            );
        // Clears the binding tags used to locate these four views, then stores this binding on the
        // root so it can be looked up from that view.
        this.ivBack.setTag(null);
        this.flClear.setTag(null);
        this.rlRoot.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1, the only bit executeBindings tests, so a full
                // pass reattaches all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including flag 0 from setViewModel.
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Only flag 1, which invalidateAll sets, causes
        // any work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
            this.flClear.setOnClickListener(mCallback5);
            this.tvSearch.setOnClickListener(mCallback4);
        }
    }

    /**
     * Back-icon click, source id 1. Reads mViewModel and its keyword click listener at click time,
     * and drops the click if either is null.
     */
    public final void _internalCallbackOnBackIconClick(int sourceId , View callbackArg_0) {
        SearchResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelKeywordClickListener = viewModel.getKeywordClickListener();
            // viewModel.getKeywordClickListener() != null
            boolean viewModelKeywordClickListenerJavaLangObjectNull1 = (viewModelKeywordClickListener) != (null);
            if (viewModelKeywordClickListenerJavaLangObjectNull1) {
                viewModelKeywordClickListener.onBackIconClick(callbackArg_0);
            }
        }
    }
    /**
     * Search-button click, source id 3. The same null rules apply.
     */
    private final void _internalCallbackOnSearchBtnClick(int sourceId , View callbackArg_0) {
        SearchResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelKeywordClickListener = viewModel.getKeywordClickListener();
            // viewModel.getKeywordClickListener() != null
            boolean viewModelKeywordClickListenerJavaLangObjectNull1 = (viewModelKeywordClickListener) != (null);
            if (viewModelKeywordClickListenerJavaLangObjectNull1) {
                viewModelKeywordClickListener.onSearchBtnClick(callbackArg_0);
            }
        }
    }
    /**
     * Text-clear click from flClear, source id 2. The same null rules apply.
     */
    private final void _internalCallbackOnTextClearClick(int sourceId , View callbackArg_0) {
        SearchResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelKeywordClickListener = viewModel.getKeywordClickListener();
            // viewModel.getKeywordClickListener() != null
            boolean viewModelKeywordClickListenerJavaLangObjectNull1 = (viewModelKeywordClickListener) != (null);
            if (viewModelKeywordClickListenerJavaLangObjectNull1) {
                viewModelKeywordClickListener.onTextClearClick(callbackArg_0);
            }
        }
    }
    // dispatches a click by the source id given to each OnClickListener
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The constructor assigns only ids 1 to 3. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnBackIconClick(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnSearchBtnClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnTextClearClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
