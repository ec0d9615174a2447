// Stand-in for Taobao's Flutter canvas runtime (a native canvas renderer; not served). An image is handed on as loaded; nothing draws it.
package io.flutter.canvas;

import android.graphics.Bitmap;

public class FlutterCanvasRuntime {
    private static final FlutterCanvasRuntime INSTANCE = new FlutterCanvasRuntime();

    public interface ImageLoadCallback {
        void onLoadComplete(String url, Bitmap bitmap, boolean success);
    }

    public static FlutterCanvasRuntime getInstance() {
        return INSTANCE;
    }

    public void preloadImage(String url, Bitmap bitmap, ImageLoadCallback callback) {
        callback.onLoadComplete(url, bitmap, bitmap != null);
    }
}
