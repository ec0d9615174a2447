/*
 * Pushes a ClassifyOrderItem into the FilterOrderView. setOrderItem stores the item, sets dirty
 * bit 0x1, notifies property id 2 and requests a rebind. executeBindings then reads titles,
 * listener and showType and hands all three to HomeBindingAdapters.setOrderAdapter in one call.
 * mDirtyFlags, locked on this, links the setter, invalidateAll and executeBindings. The
 * constructor's invalidateAll sets bit 0x2, so the view is configured once before any item
 * arrives.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 顶部Orderview布局
 */
public class ClassifyFragmentOrderViewBindingImpl extends ClassifyFragmentOrderViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ClassifyFragmentOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root, which is the FilterOrderView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ClassifyFragmentOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.FilterOrderView) bindings[0]
        );
    // Clears the tag used to find the root during mapping.
    this.filterOrderView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2, which is enough for a full pass since executeBindings tests
        // the mask 0x3.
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
    // Only variable id 2 is accepted; other ids return false.
    if (2 == variableId) {
      setOrderItem((com.ralrotix.savemoney.home.bean.ClassifyOrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderItem(@Nullable com.ralrotix.savemoney.home.bean.ClassifyOrderItem OrderItem) {
    this.mOrderItem = OrderItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of property id 2 before the rebind is queued.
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
      // Taking and clearing the flags in one locked step lets a setter that runs mid-pass schedule
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String[] mTitles = null;
    int mShowType = 0;
    com.ralrotix.base.widge.FilterOrderView.OnFilterItemListener mListener = null;
    com.ralrotix.savemoney.home.bean.ClassifyOrderItem orderItem = mOrderItem;

    // Example: flags 0x1, 0x2 or 0x3 all hit the mask 0x3. If the item is null, titles and
    // listener stay null and showType stays 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (orderItem != null) {
                  // read orderItem.titles
                  mTitles = orderItem.getTitles();
                  // read orderItem.listener
                  mListener = orderItem.getListener();
                  // read orderItem.showType
                  mShowType = orderItem.getShowType();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Called on every pass that gets here, even when the item is null, with all three values
        // in the order titles, listener, showType.
        com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setOrderAdapter(this.filterOrderView, mTitles, mListener, mShowType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderItem
      flag 1 (0x2L): null
    flag mapping end*/
}
