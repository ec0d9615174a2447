// Stand-in for Alibaba Triver's tiny-canvas ImagePlugin (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import io.flutter.canvas.FlutterCanvasRuntime;

public interface ImagePlugin {
    interface ImageResultCallback {
        void onResult(JSONObject result);
    }

    void loadImage(ImageLoadRequest request, FlutterCanvasRuntime.ImageLoadCallback callback);

    void saveToTempFilePath(Map<String, Object> args, ImageResultCallback callback);

    default void saveToTempFile(Map<String, Object> args, ImageResultCallback callback) {
        saveToTempFilePath(args, callback);
    }
}
