// Stand-in for Alibaba Baichuan's trade ExecutorType (not served).
package com.alibaba.baichuan.trade.common.executor;

public enum ExecutorType {
    NORMAL
}
