// Stand-in for Alibaba Triver's tiny-canvas CachedImage (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class CachedImage {
    public final int id;
    public final int width;
    public final int height;

    public CachedImage(int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
