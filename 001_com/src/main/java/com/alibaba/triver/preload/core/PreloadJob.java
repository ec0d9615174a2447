/*
 * Preload job: runs at a scheduler point with params, returning a typed result.
 */
package com.alibaba.triver.preload.core;

import java.util.Map;

public interface PreloadJob<T> {

    T preLoad(Map<String, Object> params, PreloadScheduler.PointType pointType);

    Class<T> getResultClazz();

    String getJobName();
}
