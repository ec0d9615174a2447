// Stand-in for Alibaba Triver's render ResourceUtils (the mini-app host engine; its own classes are not in the tree nor served).: no app package is installed here, so no image is found.
package com.alibaba.triver.triver_render.utils;

import android.graphics.Bitmap;

import com.alibaba.ariver.app.api.App;

public class ResourceUtils {
    public interface ResourceCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public static Bitmap loadBitmap(App app, String url) {
        return null;
    }

    public static void loadBitmapAsync(App app, String url, ResourceCallback callback) {
        callback.onBitmapLoaded(null);
    }
}
