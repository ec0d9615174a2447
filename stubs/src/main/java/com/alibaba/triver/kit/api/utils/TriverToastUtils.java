// Stand-in for Alibaba Triver's TriverToastUtils (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.utils;

import android.content.Context;
import android.widget.Toast;

public class TriverToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
