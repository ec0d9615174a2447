// Stand-in for Alibaba Ariver's ExecutorType (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.service.executor;

public enum ExecutorType {
    SYNC, NETWORK, IDLE
}
