// Stand-in for Alibaba Ariver's RVProxy (the mini-app engine Triver runs on; not served).
// No Ariver service is registered here: every lookup answers null, as for a service the host lacks.
package com.alibaba.ariver.kernel.common;

public class RVProxy {
    public static <T> T get(Class<T> type) {
        return null;
    }
}
