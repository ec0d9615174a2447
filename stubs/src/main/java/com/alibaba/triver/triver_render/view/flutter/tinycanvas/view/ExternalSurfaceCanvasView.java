// Stand-in for Alibaba Triver's tiny-canvas ExternalSurfaceCanvasView (the mini-app host engine; its own classes are not in the tree nor served). (a native canvas surface).
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.view.View;

public class ExternalSurfaceCanvasView extends View {
    public ExternalSurfaceCanvasView(Context context) {
        super(context);
    }
}
