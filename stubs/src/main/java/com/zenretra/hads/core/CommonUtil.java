// Stand-in for the Zenretra ad SDK's CommonUtil (com.zenretra, not served): hands on to hads.util.CommonUtil.
package com.zenretra.hads.core;

import android.content.Context;

public class CommonUtil {
    public static void showToast(Context context, String text) {
        com.zenretra.hads.util.CommonUtil.showToast(context, text);
    }
}
