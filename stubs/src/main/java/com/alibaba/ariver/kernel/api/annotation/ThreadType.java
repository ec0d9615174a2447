// Stand-in for Alibaba Ariver's @ThreadType (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.api.annotation;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;

public @interface ThreadType {
    ExecutorType value();
}
