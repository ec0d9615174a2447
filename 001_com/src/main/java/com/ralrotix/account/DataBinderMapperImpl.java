/*
 * Maps the account module's data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag is then checked against the tag string for that layout before the binding is
 * built. getLayoutId does the reverse, from tag string to layout id, and convertBrIdToString names
 * the binding variable ids.
 */
package com.ralrotix.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.account.databinding.ActivityBlackGetYzmBindingImpl;
import com.ralrotix.account.databinding.ActivityBlackLoginBindingImpl;
import com.ralrotix.account.databinding.ActivityLoginBindingImpl;
import com.ralrotix.account.databinding.ActivityNewLoginBindingImpl;
import com.ralrotix.account.databinding.ActivityPrivacySettingBindingImpl;
import com.ralrotix.account.databinding.ActivityTaoBaoAuthLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BLACKGETYZM = 1;

  private static final int LAYOUT_BLACKLOGIN = 2;

  private static final int LAYOUT_LOGIN = 3;

  private static final int LAYOUT_NEWLOGIN = 4;

  private static final int LAYOUT_PRIVACYSETTING = 5;

  private static final int LAYOUT_TAOBAOAUTHLOGIN = 6;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as a layout outside this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_get_yzm, LAYOUT_BLACKGETYZM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_login, LAYOUT_BLACKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_NEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_PRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tao_bao_auth_login, LAYOUT_TAOBAOAUTHLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the androidx base adapters and the base module are listed alongside this one as
    // its dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrotix.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 3 and builds ActivityLoginBindingImpl; an id not in
    // the table maps to 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null. A tag that
      // names a different layout throws IllegalArgumentException, which reports the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLACKGETYZM: {
          if("layout/activity_black_get_yzm_0".equals(tag)) {
            return new ActivityBlackGetYzmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_get_yzm is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKLOGIN: {
          if("layout/activity_black_login_0".equals(tag)) {
            return new ActivityBlackLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLOGIN: {
          if("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTING: {
          if("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TAOBAOAUTHLOGIN: {
          if("layout/activity_tao_bao_auth_login_0".equals(tag)) {
            return new ActivityTaoBaoAuthLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tao_bao_auth_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0; a known tag such as layout/activity_login_0 gives
    // R.layout.activity_login.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch is empty, so after the tag check every layout id ends in null, while an untagged
    // first view of a known layout still throws.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids: 0 is _all, and 1 and 2 are the la and viewmodel variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "la");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It holds the same six layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag strings that end in _0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_black_get_yzm_0", R.layout.activity_black_get_yzm);
      sKeys.put("layout/activity_black_login_0", R.layout.activity_black_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_tao_bao_auth_login_0", R.layout.activity_tao_bao_auth_login);
    }
  }
}
