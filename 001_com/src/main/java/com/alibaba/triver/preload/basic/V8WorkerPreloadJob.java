/*
 * Starts a TRV8Worker for an app ahead of use and returns a V8WorkerHolder that a consumer can
 * block on until the worker is ready. On CLOSE_APP it clears the stored holder. On CREATE_APP,
 * with a worker URL set on PreloadScheduler, it clears the previous holder, arms the holder's
 * latch and starts the worker. The worker's onReady callback fills the holder and releases the
 * latch. Any other point type, or a bundle without an app, yields null.
 */
package com.alibaba.triver.preload.basic;

import android.text.TextUtils;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.PluginModel;
import com.alibaba.triver.point.WorkerPreloadPoint;
import com.alibaba.triver.preload.annotation.PreloadExecutor;
import com.alibaba.triver.preload.annotation.PreloadExecutorType;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.triver_worker.v8worker.TRV8Worker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The v8 worker preload job
 */
public class V8WorkerPreloadJob implements PreloadJob {

    @PreloadExecutor(executor = PreloadExecutorType.DEFAULT)
    public V8WorkerHolder preloadV8Worker(Map<String, Object> bundle, PreloadScheduler.PointType pointType) {

        if (PreloadScheduler.PointType.CLOSE_APP == pointType) {
            // Drops the stored V8WorkerHolder result when the app closes.
            PreloadScheduler.getInstance().removeResult(-1, V8WorkerHolder.class);
            return null;
        } else if (PreloadScheduler.PointType.CREATE_APP == pointType && !TextUtils.isEmpty(PreloadScheduler.workerUrl)) {
            // 先清掉上一次预启的结果
            PreloadScheduler.getInstance().removeResult(-1, V8WorkerHolder.class);
            // Without an App under the "app" key the branch falls through and returns null, even
            // though the old result has already been removed.
            App app = (App) bundle.get("app");
            final V8WorkerHolder holder = new V8WorkerHolder();
            if (app != null) {
                try {
                    AppModel appModel = app.getData(AppModel.class);
                    List<PluginModel> pluginModelList = null;
                    // Plugins are passed only when the app info lists at least one; otherwise the
                    // worker receives null.
                    if (appModel != null && appModel.getAppInfoModel() != null && appModel.getAppInfoModel().getPlugins() != null
                            && appModel.getAppInfoModel().getPlugins().size() > 0) {
                        pluginModelList = appModel.getAppInfoModel().getPlugins();
                    }
                    RVLogger.printPerformanceLog("V8Worker", "V8Worker preload start");
                    // The latch must exist before the worker starts, because onReady may fire
                    // right after construction. Without a latch, awaitWorker would return at once,
                    // possibly with no worker.
                    holder.initLatch();
                    // 创建一个TRV8Worker实例
                    new TRV8Worker(app, PreloadScheduler.workerUrl, pluginModelList, null, new TRV8Worker.WorkerCallback() {

                        @Override
                        public void onReady(TRV8Worker worker) {
                            holder.onWorkerReady(worker);
                            RVLogger.printPerformanceLog("V8Worker", "V8Worker preload end");
                        }

                        @Override
                        public void onPreloaded(TRV8Worker worker) {
                            ((WorkerPreloadPoint) ExtensionPoint.as(WorkerPreloadPoint.class).node(app).create()).onWorkerPreloaded(app, worker);
                        }
                    });
                } catch (Throwable e) {
                    RVLogger.e("TRV8Worker preLoad exception!");
                }
                // This line is reached after the catch as well, so the holder is returned either
                // way. If construction threw, nothing counts the latch down, and awaitWorker
                // returns null after its full wait.
                RVLogger.e("TRV8Worker preLoad success!");
                return holder;
            }
        }
        return null;
    }

    @Override
    public String getJobName() {
        return "v8worker-preload";
    }

    @Override
    public Class<V8WorkerHolder> getResultClazz() {
        return V8WorkerHolder.class;
    }

    @Override
    @PreloadExecutor(executor = PreloadExecutorType.DEFAULT)
    public Object preLoad(Map bundle, PreloadScheduler.PointType pointType) {
        return preloadV8Worker(bundle, pointType);
    }

    /**
     * Passes a worker that may still be starting to whoever consumes the preload result.
     * onWorkerReady stores the worker and opens the latch, and awaitWorker blocks until then.
     */
    public static class V8WorkerHolder {

        private TRV8Worker worker;

        private CountDownLatch readyLatch;

        private void initLatch() {
            readyLatch = new CountDownLatch(1);
        }

        public void onWorkerReady(TRV8Worker w) {
            worker = w;
            // When no latch was armed, the worker is stored and awaitWorker returns it without
            // waiting.
            if (readyLatch != null) {
                readyLatch.countDown();
            }
        }

        // 最多等待3秒让worker就绪
        public TRV8Worker awaitWorker() {
            if (readyLatch != null) {
                try {
                    // On timeout or interrupt the wait ends and the current field is returned,
                    // which is null if onReady has not fired yet.
                    readyLatch.await(3000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }
            }
            return worker;
        }

    }
}
