/*
 * The two executor kinds that a PreloadExecutor annotation can name.
 */
package com.alibaba.triver.preload.annotation;

public enum PreloadExecutorType {
    DEFAULT,
    UI,
}
