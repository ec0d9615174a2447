/*
 * A callback interface that receives a preload point type together with a string argument.
 */
package com.alibaba.triver.preload.listener;

import com.alibaba.triver.preload.core.PreloadScheduler;

public interface PreloadPointListener {

    void onPreloadPoint(PreloadScheduler.PointType pointType, String s);

}
