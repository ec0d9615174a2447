package com.ralrotix.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class DrawUtil {

    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getsWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getsHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
