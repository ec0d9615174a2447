// Stand-in for Alibaba Triver's ITriverAppMonitorProxy (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.proxy;

import com.alibaba.triver.kit.api.appmonitor.TriverLaunchPointer;

public interface ITriverAppMonitorProxy {
    void commitTriverLaunch(TriverLaunchPointer pointer);

    void commitTriverPerf(TriverLaunchPointer pointer);

    void trackAlarm(boolean success, String module, String point, String errorCode, String errorMsg, String extra);
}
