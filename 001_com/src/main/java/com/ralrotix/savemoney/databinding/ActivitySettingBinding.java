/*
 * Holds typed references to the views of the settings screen and offers static factories that
 * either inflate that layout or bind a view that has already been inflated. The factories without
 * a component argument forward to the ones that take one, passing DataBindingUtil's default
 * component. All inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, and the bind paths end in ViewDataBinding.bind. A concrete subclass
 * supplies every view through the protected constructor, and because the fields are final they
 * stay fixed for the life of the binding.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.base.widge.CommonNorToolbar;
import com.ralrotix.savemoney.R;

/**
 * Declares no bindable variable, so callers reach the settings screen only through these public
 * view fields.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * msgEdit and clientEdit are the only editable inputs. The other fields are row containers
   * (RelativeLayout) and the labels that show their values (TextView).
   */
  @NonNull
  public final EditText clientEdit;

  @NonNull
  public final RelativeLayout cacheLayout;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout switchClientLayout;

  @NonNull
  public final RelativeLayout switchMessageLayout;

  @NonNull
  public final RelativeLayout switchServerLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final RelativeLayout accountSecurityLayout;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final RelativeLayout bindPhoneLayout;

  @NonNull
  public final TextView bindTaobaoText;

  @NonNull
  public final RelativeLayout bindTaobaoLayout;

  @NonNull
  public final SelectableRoundedImageView headImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final RelativeLayout registerTimeLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final CommonNorToolbar toolbar;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final EditText msgEdit;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView versionText;

  /**
   * The parameter order differs from the field declaration order (msgEdit comes first here,
   * clientEdit second), so a subclass must follow this parameter list and not the field order.
   * Each argument is stored as given.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText msgEdit, EditText clientEdit, RelativeLayout cacheLayout, RelativeLayout genderLayout,
      RelativeLayout switchClientLayout, RelativeLayout switchMessageLayout,
      RelativeLayout switchServerLayout, RelativeLayout versionLayout,
      RelativeLayout accountSecurityLayout, RelativeLayout policyLayout,
      RelativeLayout privacyLayout, RelativeLayout userAgreementLayout, TextView bindPhoneText,
      RelativeLayout bindPhoneLayout, TextView bindTaobaoText, RelativeLayout bindTaobaoLayout,
      SelectableRoundedImageView headImage, TextView nickNameText, TextView registerTimeText,
      RelativeLayout registerTimeLayout, TextView userNameText, RelativeLayout userNameLayout,
      CommonNorToolbar toolbar, TextView cacheText, TextView genderText, TextView loginButtonText,
      TextView msgText, TextView versionText) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgEdit = msgEdit;
    this.clientEdit = clientEdit;
    this.cacheLayout = cacheLayout;
    this.genderLayout = genderLayout;
    this.switchClientLayout = switchClientLayout;
    this.switchMessageLayout = switchMessageLayout;
    this.switchServerLayout = switchServerLayout;
    this.versionLayout = versionLayout;
    this.accountSecurityLayout = accountSecurityLayout;
    this.policyLayout = policyLayout;
    this.privacyLayout = privacyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.bindPhoneText = bindPhoneText;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindTaobaoText = bindTaobaoText;
    this.bindTaobaoLayout = bindTaobaoLayout;
    this.headImage = headImage;
    this.nickNameText = nickNameText;
    this.registerTimeText = registerTimeText;
    this.registerTimeLayout = registerTimeLayout;
    this.userNameText = userNameText;
    this.userNameLayout = userNameLayout;
    this.toolbar = toolbar;
    this.cacheText = cacheText;
    this.genderText = genderText;
    this.loginButtonText = loginButtonText;
    this.msgText = msgText;
    this.versionText = versionText;
  }

  @NonNull
  public static ActivitySettingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy (no parent, not attached), so the caller must place getRoot()
    // into a window or parent itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters, as with LayoutInflater.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast holds because the binding created
    // for activity_setting is a subclass of this type.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no parent layout parameters are applied
    // to the root.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Use this for a view that already came from activity_setting, for example one set directly as
   * an activity's content.
   */
  public static ActivitySettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component comes first to match ViewDataBinding.bind's parameter order; the layout id
    // tells it which binding type to build.
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
