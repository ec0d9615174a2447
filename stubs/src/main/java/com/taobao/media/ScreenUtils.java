// Stand-in for taobaoavsdk's ScreenUtils (Taobao's video SDK, not served): the system navigation bar's height.
package com.taobao.media;

import android.app.Activity;

public class ScreenUtils {
    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
