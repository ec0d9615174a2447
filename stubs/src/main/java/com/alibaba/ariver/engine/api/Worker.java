// Stand-in for Alibaba Ariver's Worker (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api;

import android.os.Bundle;

public class Worker {
    public void setStartupParams(Bundle startupParams) {
    }

    public void setWorkerId(String workerId) {
    }

    public void setRenderReady() {
    }

    public void tryToInjectStartupParamsAndPushWorker() {
    }

    public void destroy() {
    }
}
