/*
 * Concrete sub-classification binding that finds the layout's views and routes three clicks to the
 * view model's category listener. The constructor creates three OnClickListener instances with
 * source ids 1, 2 and 3. executeBindings attaches them to the right category image, the mark view
 * and the close image when the full-rebind bit is set. Each click returns through
 * _internalCallbackOnClick, which reads mViewModel at click time, so a newly set view model takes
 * over clicks without the listeners being re-attached. The bits in mDirtyFlags coordinate
 * setViewModel, invalidateAll and executeBindings.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.generated.callback.OnClickListener;

public class ActivitySubClassifyBindingImpl extends ActivitySubClassifyBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at 4 because slots 1 to 3 hold the views that carry click bindings
        // (right category image, mark view, close image). Those are filled outside this id table,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rl_scroll_tab, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.ll_category, 8);
        sViewsWithIds.put(R.id.rl_all_category, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.recycle_view_category, 11);
        // The highest slot is 12, so the bindings array needs 13 entries, matching the count given
        // to mapBindings.
        sViewsWithIds.put(R.id.no_data_view, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The three callbacks are final and built once in the constructor. Rebinding re-attaches the
     * same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mRightCategoryClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mMarkViewClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCategoryCloseClickCallback;

    public ActivitySubClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the three click-bound views at 1 to 3 and the id-mapped views
        // at 4 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: slot 1 becomes rightCategoryImage, slot 3
        // closeImage and slot 2 markView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ralrotix.base.widge.NoDataView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ralrotix.base.widge.tablayout.TabLayout) bindings[6]
            , (com.ralrotix.base.widge.CommonNorToolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags on the click-bound views and on the root before setRootTag tags the root
        // with this binding.
        this.rightCategoryImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.markView.setTag(null);
        setRootTag(root);
        // The number passed here is the sourceId that _internalCallbackOnClick later switches on,
        // so the ids and the switch cases must stay in step.
        mRightCategoryClickCallback = new OnClickListener(this, 1);
        mMarkViewClickCallback = new OnClickListener(this, 2);
        mCategoryCloseClickCallback = new OnClickListener(this, 3);
        // Runs after the callbacks exist, so the first pass, with flag 0x2, can attach non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because executeBindings
                // acts only on 0x2.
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
        // 5 is the variable id handled here. Any other id returns false, which tells the caller
        // the variable does not belong to this binding.
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel ViewModel) {
        // The value is stored before the flag and the notification, so anything reacting to them
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2. A new view model therefore
            // does not re-attach listeners, and clicks pick it up through mViewModel instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets its bit again and is seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. After construction the flags are 0x2, so
        // they are attached once; a later setViewModel sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rightCategoryImage.setOnClickListener(mRightCategoryClickCallback);
            this.closeImage.setOnClickListener(mCategoryCloseClickCallback);
            this.markView.setOnClickListener(mMarkViewClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the right
        // category image, 2 for the mark view, 3 for the close image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;

                // A click before any view model is set, or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The listener is looked up at click time, so a listener set on the view model
                    // after binding still receives the click.
                    com.ralrotix.savemoney.home.subclassification.listener.SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    // viewModel.getCategoryListener() != null
                    boolean viewModelCategoryListenerJavaLangObjectNull;

                    viewModelCategoryListenerJavaLangObjectNull = (viewModelCategoryListener) != (null);
                    if (viewModelCategoryListenerJavaLangObjectNull) {

                        // Called only when both the view model and its listener are non-null.
                        viewModelCategoryListener.onRightCategoryClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;

                // Same null guard as case 1, applied to clicks on the mark view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.ralrotix.savemoney.home.subclassification.listener.SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    // viewModel.getCategoryListener() != null
                    boolean viewModelCategoryListenerJavaLangObjectNull;

                    viewModelCategoryListenerJavaLangObjectNull = (viewModelCategoryListener) != (null);
                    if (viewModelCategoryListenerJavaLangObjectNull) {

                        // A missing listener makes the click a no-op rather than an error.
                        viewModelCategoryListener.onMarkViewClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;

                // Same null guard for the close image.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    com.ralrotix.savemoney.home.subclassification.listener.SubCategoryListener viewModelCategoryListener = viewModel.getCategoryListener();
                    // viewModel.getCategoryListener() != null
                    boolean viewModelCategoryListenerJavaLangObjectNull;

                    viewModelCategoryListenerJavaLangObjectNull = (viewModelCategoryListener) != (null);
                    if (viewModelCategoryListenerJavaLangObjectNull) {

                        // Called only when the view model and its category listener both exist at
                        // click time.
                        viewModelCategoryListener.onCategoryCloseClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag; 0x1: view model changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
