/*
 * Static view helpers: conversions between dp, sp and px, even spacing of TabLayout tabs through
 * reflection, building a shareable Uri for a file, an activity liveness check, and two-digit
 * formatting. dip2px, px2dp, sp2px and px2sp read display metrics from ContextUtil's context and
 * round by adding 0.5 before the int cast. dp2px and setIndicator use the system metrics and
 * truncate instead.
 */
package com.ralrotix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.lang.reflect.Field;

public class ViewUtil {

    /**
     * For example, at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dip2px(float dpValue) {
        final float scale = ContextUtil.get().getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * For example, at density 2.75, 100px gives 36.36 + 0.5, which is cut to 36.
     */
    public static int px2dp(float pxValue) {
        final float scale = ContextUtil.get().getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(float pxValue) {
        // scaledDensity includes the user's font-size setting, so the result changes when that
        // setting changes.
        final float fontScale = ContextUtil.get().getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue * fontScale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        final float fontScale =ContextUtil.get().getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Reads TabLayout's private mTabStrip field. If the field is absent, the stack trace is
     * printed and nothing changes. At density 2, leftDip 10 becomes a 20px left margin.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Every tab gets zero width, weight 1 and full height, so the tabs share the strip width
        // equally. Their padding is cleared and the given margins are applied.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Truncates rather than rounds. At density 2.75, 10 gives 27.5, so 27, where dip2px returns
     * 28.
     */
    public static int dp2px(int pxValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxValue, Resources.getSystem().getDisplayMetrics());
    }

    public static Uri getUriFromFile(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        String authority = context.getPackageName() + ".fileProvider";
        return getUriFromFile(context, authority, file);
    }

    public static Uri getUriFromFile(Context context, String authority, File file) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, authority, file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static boolean isDestroy(Activity mActivity) {
        // True for a null, finishing or destroyed activity. isDestroyed is checked only from API
        // 17, the first level that has it.
        return mActivity == null || mActivity.isFinishing() || (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

    public static String formatTime(long time) {
        // Pads to at least two digits: 5 gives "05", 123 gives "123" and -5 gives "-5".
        return String.format("%02d", time);
    }
}
