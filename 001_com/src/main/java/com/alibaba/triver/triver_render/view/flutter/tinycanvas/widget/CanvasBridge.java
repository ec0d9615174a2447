/*
 * Holds one ImageLoader, built from either a default LoaderConfig or a supplied one, and forwards
 * image load requests with their listener to it. It also drops a canvas's image group from the
 * shared TinyImageCache singleton by canvas DOM id.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

import android.text.TextUtils;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.ImageLoader;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.ImageRequest;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.LoaderConfig;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyImageCache;

public class CanvasBridge {
    private ImageLoader loader;

    public CanvasBridge() {
        this.loader = new ImageLoader(new LoaderConfig());
    }

    public void loadImages(ImageRequest request, ImageLoader.ImagesLoadedListener listener) {
        // The listener is handed over unchanged, so when and on which thread it fires is decided
        // by ImageLoader.
        loader.loadImages(request, listener);
    }

    /**
     * 移除指定 canvasDomId 对应的图片缓存分组，空 id 时不做任何事情
     */
    public void removeImageGroup(String canvasDomId) {
        // A null id is also skipped, because TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(canvasDomId)) {
            TinyImageCache.getInstance().removeGroup(canvasDomId);
        }
    }

    public CanvasBridge(LoaderConfig config) {
        this.loader = new ImageLoader(config);
    }
}
