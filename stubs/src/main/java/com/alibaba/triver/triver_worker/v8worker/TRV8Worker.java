// Stand-in for Alibaba Triver's TRV8Worker (the mini-app host engine; its own classes are not in the tree nor served). (the V8 JS worker); no script engine runs here.
package com.alibaba.triver.triver_worker.v8worker;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.Worker;
import com.alibaba.ariver.resource.api.models.PluginModel;

import java.util.List;

public class TRV8Worker extends Worker {
    private final Handler workerHandler = new Handler(Looper.getMainLooper());

    public interface WorkerCallback {
        void onReady(TRV8Worker worker);

        void onPreloaded(TRV8Worker worker);
    }

    public TRV8Worker(App app, String workerUrl, List<PluginModel> plugins, Object extra, WorkerCallback callback) {
    }

    public Handler getWorkerHandler() {
        return workerHandler;
    }

    public void AlipayJSBridgeReady() {
    }
}
