/*
 * Settings that ImageLoader copies once in its constructor, with caching on by default.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.os.Handler;

public class LoaderConfig {
    public boolean useCache = true;
    public Handler handler;
    public boolean reportErrors;
    public String bizTag;
    public String bizId;
}
