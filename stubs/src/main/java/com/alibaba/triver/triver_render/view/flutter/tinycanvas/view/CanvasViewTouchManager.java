// Stand-in for Alibaba Triver's tiny-canvas CanvasViewTouchManager (the mini-app host engine; its own classes are not in the tree nor served).: hands the touches of a view to its listener.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.view.View;

public class CanvasViewTouchManager {
    private static final CanvasViewTouchManager INSTANCE = new CanvasViewTouchManager();

    public static CanvasViewTouchManager getInstance() {
        return INSTANCE;
    }

    public boolean bindTouchEvent(View view, View.OnTouchListener listener, boolean isForCube) {
        view.setOnTouchListener(listener);
        return true;
    }

    public void unbindTouchEvent(View view) {
        view.setOnTouchListener(null);
    }
}
