// Stand-in for Alibaba Triver's IPerformanceAndErrorTracker (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.monitor;

public interface IPerformanceAndErrorTracker {
    void sendPerfStageLog(String stage, String message);
}
