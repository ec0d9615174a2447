// Stand-in for the Zenretra ad SDK's CommonUtil (com.zenretra, not served): joins URLs, shows a toast.
package com.zenretra.hads.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

public class CommonUtil {
    public static String join(ArrayList<String> urls) {
        return TextUtils.join(",", urls);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
