/*
 * Concrete binding for activity_login. The static table maps twelve view ids to slots, mapBindings
 * fills a 13-slot array from the inflated tree, and the private constructor casts the slots into
 * the thirteen parent fields, with slot 0, the root RelativeLayout, becoming rootLayout.
 * setVariable routes the LoginActivity and the LoginViewModel to their setters, which only store
 * them. Rebind bookkeeping is a single dirty-flag word that invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears, all under the object's lock.
 */
package com.ralrotix.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.BR;
import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginActivity;
import com.ralrotix.account.main.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each number is the array index read by the matching cast below; for example, R.id.get_verify
   * is slot 9 and becomes verifyButton. Slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_root_container, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rl_phone_container, 3);
    sViewsWithIds.put(R.id.phoneEditText, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.rl_code_container, 6);
    sViewsWithIds.put(R.id.ll_password_container, 7);
    sViewsWithIds.put(R.id.passwordEditText, 8);
    sViewsWithIds.put(R.id.get_verify, 9);
    sViewsWithIds.put(R.id.iv_line_password, 10);
    sViewsWithIds.put(R.id.img_protocol, 11);
    sViewsWithIds.put(R.id.login_theme_layout, 12);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so the slot indexes jump around; each index must
    // match its entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.VerifyCodeButton) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.ralrotix.base.widge.ThemeButtonLayout) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The root is the public rootLayout field, so there is no separate private root reference. Its
    // marker tag is cleared here before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks pending work, and only non-zero matters to hasPendingBindings. Field
        // initializers run right after the super call, so the all-ones initial value is already
        // replaced by this before construction finishes.
        mDirtyFlags = 0x4L;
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
    // Ids are checked in order, first BR.loginActivity and then BR.loginViewModel. A value of the
    // wrong type throws ClassCastException at the cast, and an unknown id returns false.
    if (BR.loginActivity == variableId) {
      setLoginActivity((com.ralrotix.account.main.LoginActivity) variable);
    }
    else if (BR.loginViewModel == variableId) {
      setLoginViewModel((com.ralrotix.account.main.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
    // Only stores the reference; no dirty bit or rebind request follows, and the same holds for
    // setLoginViewModel.
    this.mLoginActivity = LoginActivity;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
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
