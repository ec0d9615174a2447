/*
 * Concrete binding for my_fragment that only locates views: the layout has no bound expressions,
 * so executeBindings just clears the dirty flags. The constructor maps eleven views that carry ids
 * into slots 1 to 11 and the root FrameLayout into slot 0, then passes them to the parent
 * constructor. It then calls invalidateAll, which schedules that empty pass. A view model set
 * through setVariable or setViewModel is stored but starts no rebind.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class MyFragmentBindingImpl extends MyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each of the eleven ids gets its own slot; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.rl_red_packet, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_magic, 5);
        sViewsWithIds.put(R.id.iv_maginpic, 6);
        sViewsWithIds.put(R.id.tv_magic_value, 7);
        sViewsWithIds.put(R.id.tv_magic_detail, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.my_recycler_view, 10);
        sViewsWithIds.put(R.id.no_data_view, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ralrotix.savemoney.widget.AvatarView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.ralrotix.base.widge.NoDataView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.ruffian.library.widget.RTextView) bindings[8]
                , (com.ralrotix.base.widge.SdhFontTextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after capture; the root is the only view here that is found by
        // tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup through bindView.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.my.MyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.my.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
