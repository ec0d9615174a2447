// Stand-in for Alibaba Triver's tiny-canvas ImagePluginHub (the mini-app host engine; its own classes are not in the tree nor served).: no image plugin is registered here.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

public class ImagePluginHub {
    private static final ImagePluginHub INSTANCE = new ImagePluginHub();

    public static ImagePluginHub getInstance() {
        return INSTANCE;
    }

    public ImagePlugin getImagePlugin() {
        return null;
    }

    public ImagePlugin getImageAdapter() {
        return null;
    }
}
