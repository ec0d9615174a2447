/*
 * Concrete binding for activity_black_get_yzm. The static table maps each view id to a slot,
 * mapBindings walks the inflated tree to fill a 7-slot array, and the private constructor casts
 * those slots into the fields of ActivityBlackGetYzmBinding. The layout declares no variables and
 * no observable fields, so the rebind cycle only keeps a dirty-flag word in step. invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, each under the object's
 * lock.
 */
package com.ralrotix.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.R;

public class ActivityBlackGetYzmBindingImpl extends ActivityBlackGetYzmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each number is the array index read by the matching cast in the private constructor; for
   * example, R.id.black_yzm_vlt is slot 4 and becomes verifyLayout. Slot 0 is kept for the root
   * LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.black_yzm_close, 1);
    sViewsWithIds.put(R.id.black_yzm_top_tip, 2);
    sViewsWithIds.put(R.id.black_yzm_phone, 3);
    sViewsWithIds.put(R.id.black_yzm_vlt, 4);
    sViewsWithIds.put(R.id.black_yzm_tip, 5);
    sViewsWithIds.put(R.id.black_yzm_time, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBlackGetYzmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBlackGetYzmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
        , (com.ralrotix.account.widget.BlackVerifyLayout) bindings[4]
        );
    // The root is held only in this private field, not in a public one.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag drops the marker read during mapping. setRootTag then records this
    // binding on the root view, so the binding can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending. Field initializers run right after the super call,
        // so the all-ones starting value is already replaced by 0x1 here before construction ends.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
