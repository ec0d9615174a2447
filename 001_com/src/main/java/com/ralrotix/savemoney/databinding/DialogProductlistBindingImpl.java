/*
 * Locates the fourteen views of dialog_productlist by id into a fifteen-slot array, with slot 0
 * holding the LinearLayout root, and hands them to DialogProductlistBinding in its constructor
 * order. Nothing is bound. setVariable ignores every value, and executeBindings only clears the
 * bit that invalidateAll set. After the first pass, hasPendingBindings reports false until
 * invalidateAll is called again.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class DialogProductlistBindingImpl extends DialogProductlistBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id's slot must agree with the cast used for it in the private constructor; for example,
    // slot 14 is cast to RecyclerView and slot 1 to SdhFontTextView.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.pic_ssr, 2);
    sViewsWithIds.put(R.id.ssr_name, 3);
    sViewsWithIds.put(R.id.ssr_rate, 4);
    sViewsWithIds.put(R.id.pic_sr, 5);
    sViewsWithIds.put(R.id.sr_name, 6);
    sViewsWithIds.put(R.id.sr_rate, 7);
    sViewsWithIds.put(R.id.pic_r, 8);
    sViewsWithIds.put(R.id.r_name, 9);
    sViewsWithIds.put(R.id.r_rate, 10);
    sViewsWithIds.put(R.id.pic_n, 11);
    sViewsWithIds.put(R.id.n_name, 12);
    sViewsWithIds.put(R.id.n_rate, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogProductlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy and places each view it finds at its slot in a
    // fifteen-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogProductlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order, which is why
    // the indices appear shuffled.
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[1]
        );
    // The root comes from slot 0; its tag is reset and the binding is attached to it before the
    // first full invalidation.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing selective is bound.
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
    // Only clears the bits; no view receives a value.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
