// Stand-in for Alibaba Ariver's @BindingCallback (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.extension.annotation;

public @interface BindingCallback {
}
