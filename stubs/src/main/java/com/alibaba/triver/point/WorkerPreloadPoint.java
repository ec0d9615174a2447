// Stand-in for Alibaba Triver's WorkerPreloadPoint (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.point;

import com.alibaba.ariver.app.api.App;
import com.alibaba.triver.triver_worker.v8worker.TRV8Worker;

public interface WorkerPreloadPoint {
    void onWorkerPreloaded(App app, TRV8Worker worker);
}
