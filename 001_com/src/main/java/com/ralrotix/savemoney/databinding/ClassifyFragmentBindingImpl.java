/*
 * Maps the classify_fragment views into fields and keeps a ClassifyViewModel, but binds no values.
 * setViewModel only stores the reference, without touching the dirty flags or requesting a rebind,
 * and executeBindings only clears mDirtyFlags. mapBindings finds six views: the root at slot 0 and
 * five id-marked views at slots 1 to 5, taken from sViewsWithIds.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

/**
 * 商品分类页面
 */
public class ClassifyFragmentBindingImpl extends ClassifyFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry pairs a view id with its slot in the bindings array; for example,
    // R.id.swipe_target goes to slot 2, which the constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_layout, 1);
    sViewsWithIds.put(R.id.swipe_target, 2);
    sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
    sViewsWithIds.put(R.id.no_data_view, 4);
    sViewsWithIds.put(R.id.sdh_search_orderview, 5);
  }

  public ClassifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ClassifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.NoDataView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.ralrotix.base.widge.FilterOrderView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Only the root's tag is cleared; the other five views are found through their ids.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes hasPendingBindings report true until the next executeBindings clears it.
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
    // Variable id 5 selects the view model here; any other id returns false.
    if (5 == variableId) {
      setViewModel((com.ralrotix.savemoney.home.classification.ClassifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralrotix.savemoney.home.classification.ClassifyViewModel ViewModel) {
    // No dirty bit, notifyPropertyChanged or requestRebind follows, so assigning a new view model
    // does not start a binding pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing reads the flags; clearing them is the whole pass, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
