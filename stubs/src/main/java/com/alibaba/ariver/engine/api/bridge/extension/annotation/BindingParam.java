// Stand-in for Alibaba Ariver's @BindingParam (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.extension.annotation;

public @interface BindingParam {
    String[] value() default {};

    String[] name() default {};
}
