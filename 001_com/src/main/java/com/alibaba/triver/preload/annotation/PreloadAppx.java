/*
 * A method annotation kept at runtime so reflection can read it. AppxPreloadJob puts it on its
 * preload methods with enabled set to true.
 */
package com.alibaba.triver.preload.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PreloadAppx {
    /**
     * 是否支持该方法使用预加载
     */
    boolean enabled();
}
