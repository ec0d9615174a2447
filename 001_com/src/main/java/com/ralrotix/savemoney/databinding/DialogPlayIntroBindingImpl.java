/*
 * Fills DialogPlayIntroBinding's four view fields by mapping the inflated hierarchy into a
 * five-slot array, with slot 0 holding the LinearLayout root. No variables are bound, so the
 * dirty-bit cycle only resets itself. invalidateAll sets one bit and requestRebind schedules
 * executeBindings, which clears the bit without touching any view.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class DialogPlayIntroBindingImpl extends DialogPlayIntroBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id's slot must match the cast applied to it in the private constructor: slot 1 and slot
    // 4 are ImageView, slot 2 is SurfaceView and slot 3 is SeekBar.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.sfv, 2);
    sViewsWithIds.put(R.id.sb, 3);
    sViewsWithIds.put(R.id.iv_media_play, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogPlayIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings stores each view it finds at its slot in a five-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPlayIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.SeekBar) bindings[3]
        , (android.view.SurfaceView) bindings[2]
        );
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
    // Only clears the bits, after which hasPendingBindings reports false.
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
