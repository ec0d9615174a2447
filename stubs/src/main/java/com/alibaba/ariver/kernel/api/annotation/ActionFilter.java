// Stand-in for Alibaba Ariver's @ActionFilter (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.api.annotation;

public @interface ActionFilter {
}
