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

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.new_login_content, 1);
    sViewsWithIds.put(R.id.new_login_close, 2);
    sViewsWithIds.put(R.id.new_login_top_tip, 3);
    sViewsWithIds.put(R.id.new_login_subtitle, 4);
    sViewsWithIds.put(R.id.new_login_phone_et, 5);
    sViewsWithIds.put(R.id.new_login_phone_clear, 6);
    sViewsWithIds.put(R.id.new_login_code_et, 7);
    sViewsWithIds.put(R.id.new_login_get_code, 8);
    sViewsWithIds.put(R.id.new_login_tip, 9);
    sViewsWithIds.put(R.id.new_login_hint, 10);
    sViewsWithIds.put(R.id.new_login_action, 11);
    sViewsWithIds.put(R.id.new_login_agree_img, 12);
    sViewsWithIds.put(R.id.new_login_footer, 13);
    sViewsWithIds.put(R.id.new_login_taobao, 14);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityNewLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrotix.base.widge.NewVerifyCodeTv) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    this.mLoginViewModel = LoginViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
