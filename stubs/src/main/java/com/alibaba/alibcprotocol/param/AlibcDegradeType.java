// Stand-in for Alibaba Baichuan's AlibcDegradeType (what to show when Taobao cannot be opened; not served).
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
