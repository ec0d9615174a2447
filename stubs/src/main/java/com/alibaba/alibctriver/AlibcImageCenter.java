// Stand-in for Alibaba Baichuan's AlibcImageCenter (the image loader trade pages use; not served).
package com.alibaba.alibctriver;

import android.widget.ImageView;

public class AlibcImageCenter {

    /** Loads an image URL into a view for the trade pages. */
    public interface IImageProxy {
        void loadImage(ImageView imageView, String url);
    }

    private static IImageProxy imageProxy;

    public static void registerImage(IImageProxy proxy) {
        imageProxy = proxy;
    }

    public static IImageProxy getImageProxy() {
        return imageProxy;
    }
}
