// Stand-in for Alibaba Ariver's ProcessUtils (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.utils;

public class ProcessUtils {
    public static int getPid() {
        return android.os.Process.myPid();
    }
}
