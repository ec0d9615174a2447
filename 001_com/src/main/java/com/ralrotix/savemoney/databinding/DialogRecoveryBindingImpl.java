/*
 * Maps the dialog_recovery hierarchy into a ten-slot array and passes the views to
 * DialogRecoveryBinding. Slot 0 holds the ConstraintLayout root, slot 1 holds titleText, and slots
 * 2 to 9 come from the id table. The only bound behaviour is a click-scale effect on titleText.
 * invalidateAll raises bit 0x1 and requestRebind schedules executeBindings, which installs a 0.9
 * scale through HomeBindingAdapters.setClickScale. No setter raises bits, because no variables
 * exist.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;

public class DialogRecoveryBindingImpl extends DialogRecoveryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // titleText, in slot 1, has no entry here, unlike the views in slots 2 to 9.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.title_tip, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.stone_title, 6);
    sViewsWithIds.put(R.id.product_nums, 7);
    sViewsWithIds.put(R.id.stone_icon, 8);
    sViewsWithIds.put(R.id.stone_value, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings stores each view it finds at its slot in a ten-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Resets the tag of titleText, the one view given a bound behaviour, and of the root.
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first full invalidation is what installs the click scale.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so an invalidateAll during this pass schedules
    // a new one rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll, so the scale is installed once per full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {

      HomeBindingAdapters.setClickScale(this.titleText, 0.9f);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
