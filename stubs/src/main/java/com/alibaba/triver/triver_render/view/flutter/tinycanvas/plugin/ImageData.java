// Stand-in for Alibaba Triver's tiny-canvas ImageData (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

import android.graphics.Bitmap;

public class ImageData {
    public String url;
    public Bitmap bitmap;
    public int id;

    public ImageData(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }
}
