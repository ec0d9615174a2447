package com.ralrotix.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

/**
 * Environment switch. The server root is a setting (the developer page stores it with
 * {@link #setRootUrl(String)}); unset, it is the production server.
 */
public class TestUtil {

    public static final String PRODUCTION_ROOT_URL = "https://shopapp.example/";
    public static final String TEST_ROOT_URL = "https://test.shopapp.example/";

    public static final String KEY_ROOT_URL = "developer_root_url";

    /** true when the app is a debuggable build */
    public static boolean isDebugMode() {
        Context context = ContextUtil.get().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** true when the requests go to another server than production */
    public static boolean isTestAddress() {
        return !PRODUCTION_ROOT_URL.equals(getRootUrl());
    }

    public static String getRootUrl() {
        Context context = ContextUtil.get().getContext();
        if (context == null) {
            return PRODUCTION_ROOT_URL;
        }
        String url = PreferencesManager.getDefaultSharedPreference(context).getString(KEY_ROOT_URL, null);
        return TextUtils.isEmpty(url) ? PRODUCTION_ROOT_URL : url;
    }

    /** stores the server root ("http(s)://host[:port]/"); null or empty goes back to production */
    public static void setRootUrl(String rootUrl) {
        PreferencesManager preferences = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        if (TextUtils.isEmpty(rootUrl)) {
            preferences.putString(KEY_ROOT_URL, null);
        } else {
            preferences.putString(KEY_ROOT_URL, rootUrl.endsWith("/") ? rootUrl : rootUrl + "/");
        }
        preferences.commitImmediate();
    }
}
