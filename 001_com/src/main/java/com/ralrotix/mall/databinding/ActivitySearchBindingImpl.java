/*
 * Concrete binding for the search screen. It gathers the layout's views into an index table, hands
 * them to ActivitySearchBinding, wires five click listeners, and keeps three containers'
 * visibility in step with two ObservableBoolean fields of SearchViewModel. State moves through the
 * mDirtyFlags bit set: setViewModel, observable callbacks and invalidateAll set bits under the
 * instance lock, and requestRebind schedules executeBindings. executeBindings takes and clears
 * those bits and updates only the views whose inputs changed. A click goes from its
 * OnClickListener to onItemClick by source id, then to the matching method on the view model's
 * item click listener, which is read at click time.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.ResizaBaseImageView;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.generated.callback.OnClickListener;
import com.ralrotix.mall.search.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings fills slots only from binding tags and from
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 8 belong to the nine tagged
        // views cleared in the constructor, so ids start at 9 and end at 25. That fits within the
        // 26 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.search_nest_scrollview, 11);
        sViewsWithIds.put(R.id.search_course, 12);
        sViewsWithIds.put(R.id.search_course_title, 13);
        sViewsWithIds.put(R.id.search_course_open, 14);
        sViewsWithIds.put(R.id.search_course_right_title, 15);
        sViewsWithIds.put(R.id.recycle_label, 16);
        sViewsWithIds.put(R.id.search_banner_iv, 17);
        sViewsWithIds.put(R.id.iv_hot, 18);
        sViewsWithIds.put(R.id.recycle_hot_label, 19);
        sViewsWithIds.put(R.id.rl_zero_buy, 20);
        sViewsWithIds.put(R.id.tv_zero_by, 21);
        sViewsWithIds.put(R.id.recycle_zero_by, 22);
        sViewsWithIds.put(R.id.tv_hot_recom, 23);
        sViewsWithIds.put(R.id.recycle_hot_recom, 24);
        sViewsWithIds.put(R.id.recycle_keyword, 25);
    }
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree under root and returns a 26-slot array of views, indexed
     * by binding tag or by sViewsWithIds.
     */
    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in that constructor's parameter
     * order. The 2 is the number of observable slots: slot 0 for hasLabelHistory and slot 1 for
     * hasHotKeywords.
     */
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[18]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[20]
            , (ResizaBaseImageView) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            );
        // Clears the binding tags mapBindings used to find these nine views, then stores this
        // binding on the root so it can be looked up from that view.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivDelete.setTag(null);
        this.ivArrowDown.setTag(null);
        this.rlSearch.setTag(null);
        this.rlHistory.setTag(null);
        this.rlCourse.setTag(null);
        this.rlTopRecommend.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasLabelHistory((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasHotKeywords((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasLabelHistory(ObservableBoolean ViewModelHasLabelHistory, int fieldId) {
        // Only a whole-object notification, which is how ObservableBoolean reports a set, marks
        // flag 0. Notifications carrying other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHotKeywords(ObservableBoolean ViewModelHasHotKeywords, int fieldId) {
        // Same rule as above, but it marks flag 1, so only the views that depend on hasHotKeywords
        // are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: false, which maps to
        // View.GONE.
        int viewModelHasHotKeywordsViewVISIBLEViewGONE = 0;
        int viewModelHasLabelHistoryViewVISIBLEViewGONE = 0;
        SearchViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasHotKeywords = null;
        ObservableBoolean viewModelHasLabelHistory = null;
        boolean viewModelHasHotKeywordsGet = false;
        boolean viewModelHasLabelHistoryGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers flags 0, 2 and 3, so the history visibility is recomputed on a
            // hasLabelHistory change, a new view model, or a full invalidate. For example, after
            // setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xd is nonzero, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasLabelHistory
                    viewModelHasLabelHistory = viewModel.hasLabelHistory;
                }
                // Registers slot 0 on the current observable. When that observable is null, the
                // old registration is dropped, so sets on a replaced model's field no longer mark
                // this binding dirty.
                updateRegistration(0, viewModelHasLabelHistory);

                if (viewModelHasLabelHistory != null) {
                    // read viewModel.hasLabelHistory.get()
                    viewModelHasLabelHistoryGet = viewModelHasLabelHistory.get();
                }

                // combined expression "viewModel.hasLabelHistory.get() ? View.VISIBLE : View.GONE"
                viewModelHasLabelHistoryViewVISIBLEViewGONE = viewModelHasLabelHistoryGet ? View.VISIBLE : View.GONE;
            }
            // 0xe covers flags 1, 2 and 3. For example, a hasHotKeywords change alone leaves
            // dirtyFlags at 0x2: 0x2 & 0xd is 0, so the history block above is skipped, but this
            // block runs.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasHotKeywords
                    viewModelHasHotKeywords = viewModel.hasHotKeywords;
                }
                updateRegistration(1, viewModelHasHotKeywords);

                if (viewModelHasHotKeywords != null) {
                    // read viewModel.hasHotKeywords.get()
                    viewModelHasHotKeywordsGet = viewModelHasHotKeywords.get();
                }

                // combined expression "viewModel.hasHotKeywords.get() ? View.VISIBLE : View.GONE"
                viewModelHasHotKeywordsViewVISIBLEViewGONE = viewModelHasHotKeywordsGet ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners depend on nothing observable, so they are attached only on a full
        // invalidate (flag 3), including the one the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback7);
            this.ivClear.setOnClickListener(mCallback9);
            this.ivDelete.setOnClickListener(mCallback11);
            this.ivArrowDown.setOnClickListener(mCallback13);
            this.tvSearch.setOnClickListener(mCallback10);
        }
        // Applies the value only under the same mask that computed it, so views whose inputs did
        // not change keep their current visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rlHistory.setVisibility(viewModelHasLabelHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both containers follow hasHotKeywords, while rlHistory follows only hasLabelHistory.
            this.rlCourse.setVisibility(viewModelHasHotKeywordsViewVISIBLEViewGONE);
            this.rlTopRecommend.setVisibility(viewModelHasHotKeywordsViewVISIBLEViewGONE);
        }
    }

    /**
     * Search-button click from tvSearch, source id 3. Reads mViewModel and its item click listener
     * at click time, so a model set after binding is used without a rebind. If either is null the
     * click is ignored.
     */
    public final void _internalCallbackOnSearchBtnClick(int sourceId , View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelItemClickListener = viewModel.getItemClickListener();
            // viewModel.getItemClickListener() != null
            boolean viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
            if (viewModelItemClickListenerJavaLangObjectNull) {
                viewModelItemClickListener.onSearchBtnClick(callbackArg_0);
            }
        }
    }
    /**
     * Text-clear click from ivClear, source id 2. The same null rules apply as for the search
     * button.
     */
    private final void _internalCallbackOnTextClearClick(int sourceId , View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelItemClickListener = viewModel.getItemClickListener();
            // viewModel.getItemClickListener() != null
            boolean viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
            if (viewModelItemClickListenerJavaLangObjectNull) {
                viewModelItemClickListener.onTextClearClick(callbackArg_0);
            }
        }
    }
    /**
     * Arrow-down click from ivArrowDown, source id 5. It is dropped when the model or its listener
     * is null.
     */
    private final void _internalCallbackOnArrowDownClick(int sourceId , View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelItemClickListener = viewModel.getItemClickListener();
            // viewModel.getItemClickListener() != null
            boolean viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
            if (viewModelItemClickListenerJavaLangObjectNull) {
                viewModelItemClickListener.onArrowDownClick(callbackArg_0);
            }
        }
    }
    /**
     * Delete click from ivDelete, source id 4. It is dropped when the model or its listener is
     * null.
     */
    private final void _internalCallbackOnDeleteBtnClick(int sourceId , View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelItemClickListener = viewModel.getItemClickListener();
            // viewModel.getItemClickListener() != null
            boolean viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
            if (viewModelItemClickListenerJavaLangObjectNull) {
                viewModelItemClickListener.onDeleteBtnClick(callbackArg_0);
            }
        }
    }
    /**
     * Back-icon click from ivBack, source id 1. It is dropped when the model or its listener is
     * null.
     */
    private final void _internalCallbackOnBackIconClick(int sourceId , View callbackArg_0) {
        SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.ralrotix.mall.search.listener.OnClickListener viewModelItemClickListener = viewModel.getItemClickListener();
            // viewModel.getItemClickListener() != null
            boolean viewModelItemClickListenerJavaLangObjectNull = (viewModelItemClickListener) != (null);
            if (viewModelItemClickListenerJavaLangObjectNull) {
                viewModelItemClickListener.onBackIconClick(callbackArg_0);
            }
        }
    }
    // dispatches a click by the source id given to each OnClickListener
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The constructor assigns only ids 1 to 5. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnTextClearClick(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnDeleteBtnClick(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnArrowDownClick(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnSearchBtnClick(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnBackIconClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasLabelHistory
        flag 1 (0x2L): viewModel.hasHotKeywords
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
