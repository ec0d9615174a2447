// Stand-in for Taobao's Flutter canvas engine (a native canvas renderer; not served). No native canvas exists here: handles are 0, there is no view.
package com.taobao.android.tb_flutter;

import android.content.Context;
import android.widget.FrameLayout;

public class TBFlutterCanvasEngine {
    public static class Settings {
        public String session_id;
        public String canvas_id;
        public int width;
        public int height;
    }

    public static long createOnScreenCanvas(Settings settings) {
        return 0;
    }

    public static long createOffScreenCanvas(Settings settings) {
        return 0;
    }

    public static void destroyNativeCanvas(long handle) {
    }

    public static void resizeCanvasView(long handle, int width, int height, int oldWidth, int oldHeight) {
    }

    public void init(Context context, float density, boolean debug, int threads, String sessionId, Object extra) {
    }

    public void setOnScreenNativeCanvasHandle(long handle) {
    }

    public FrameLayout getFlutterCanvasView() {
        return null;
    }

    public void destory() {
    }
}
