// Stand-in for Alibaba Triver's TriverIpcController (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.ipc;

public class TriverIpcController {
    public static void onRestartProcess() {
    }
}
