// Stand-in for Alibaba Triver's prefetched-mtop cache c (the mini-app host engine; its own classes are not in the tree nor served).: nothing is prefetched here.
package com.alibaba.triver.prefetch.mtop;

import com.alibaba.ariver.kernel.common.mtop.SendMtopParams;

public class c_2 {
    public static String b(SendMtopParams params) {
        return null;
    }
}
