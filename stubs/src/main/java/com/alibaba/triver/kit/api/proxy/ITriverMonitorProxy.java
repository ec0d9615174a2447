// Stand-in for Alibaba Triver's ITriverMonitorProxy (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.proxy;

import com.alibaba.ariver.app.api.App;

public interface ITriverMonitorProxy {
    void addData2Performance(App app, String key, String value);

    void addStagePerformance(App app, String stage);
}
