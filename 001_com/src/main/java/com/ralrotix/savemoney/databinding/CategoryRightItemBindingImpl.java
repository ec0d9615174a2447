/*
 * Binds a CategoryRightItem to the category_right_item views. setClassifyItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings later reads children, title and
 * columns from it and pushes them into the grid adapter and the title text. mDirtyFlags, guarded
 * by synchronized(this), is the state shared by the setter, invalidateAll and executeBindings. The
 * constructor ends with invalidateAll, so a first pass runs even before any item is set.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 右侧二级分类界面
 */
public class CategoryRightItemBindingImpl extends CategoryRightItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CategoryRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped and cast below: 0 the root LinearLayout, 1 the title, 2 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CategoryRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used to locate these views during mapping.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view so that later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; bit 0x2 alone is enough for a full pass because
        // executeBindings tests the mask 0x3.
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
    // Only variable id 2 is accepted; any other id returns false so the caller learns the variable
    // does not belong to this layout.
    if (2 == variableId) {
      setClassifyItem((com.ralrotix.savemoney.classification.item.CategoryRightItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClassifyItem(@Nullable com.ralrotix.savemoney.classification.item.CategoryRightItem ClassifyItem) {
    this.mClassifyItem = ClassifyItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets its bit
      // on a cleared field and causes a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> mChildren = null;
    java.lang.String mTitle = null;
    int mColumns = 0;
    com.ralrotix.savemoney.classification.item.CategoryRightItem classifyItem = mClassifyItem;

    // Example: after invalidateAll the flags are 0x2, and after setClassifyItem they are 0x1 or
    // 0x3; each has a bit inside 0x3, so any pending change rereads the item. With a null item the
    // values stay null, null and 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (classifyItem != null) {
                  // read classifyItem.children
                  mChildren = classifyItem.getChildren();
                  // read classifyItem.title
                  mTitle = classifyItem.getTitle();
                  // read classifyItem.columns
                  mColumns = classifyItem.getColumns();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both calls run even when the item is null, so the views then receive null children, 0
        // columns and a null title.
        com.ralrotix.savemoney.classification.adapter.DataBindingAdapters.bindGridAdapter(this.recyclerView, mChildren, mColumns);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): classifyItem
      flag 1 (0x2L): null
    flag mapping end*/
}
