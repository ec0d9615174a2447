/*
 * Concrete binding for activity_black_login. A static id-to-slot table feeds mapBindings, which
 * fills a 10-slot array from the inflated tree, and the private constructor casts those slots into
 * the parent's fields. The single LoginViewModel variable arrives either directly or through
 * setVariable by its BR id, and storing it sets no dirty bit. The dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.ralrotix.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.BR;
import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginViewModel;

public class ActivityBlackLoginBindingImpl extends ActivityBlackLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 must match the indexes cast in the private constructor; for example,
   * R.id.black_login_clear is slot 4 and becomes clearLayout. Slot 0 is the root FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.black_login_close, 1);
    sViewsWithIds.put(R.id.black_login_top_tip, 2);
    sViewsWithIds.put(R.id.black_login_phone_et, 3);
    sViewsWithIds.put(R.id.black_login_clear, 4);
    sViewsWithIds.put(R.id.black_login_get_yzm, 5);
    sViewsWithIds.put(R.id.black_login_user_agree, 6);
    sViewsWithIds.put(R.id.login_user_agree_ck, 7);
    sViewsWithIds.put(R.id.black_login_user_agree_skip, 8);
    sViewsWithIds.put(R.id.black_login_user_policy_skip, 9);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityBlackLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBlackLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order, so each cast names its
    // slot explicitly.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[5]
        , (com.ralrotix.base.widge.SdhFontEditText) bindings[3]
        , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.CheckBox) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping marker, then setRootTag records this binding on the root view so
    // it can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a single bit. hasPendingBindings only checks for non-zero, so the binding reads
        // as pending until executeBindings clears the word.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // On a matching id the object is cast, so a value of another type throws ClassCastException.
    // Any other id returns false, reporting that this layout has no such variable.
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((com.ralrotix.account.main.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mLoginViewModel = LoginViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and this always declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a rebind pass just clears the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
