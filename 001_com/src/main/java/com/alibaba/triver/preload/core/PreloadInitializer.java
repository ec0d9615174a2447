/*
 * Registers preload job classes with the shared PreloadScheduler, each under the lifecycle point
 * where it should run. In the main process it then fires the process-create point, so the
 * PROCESS_CREATE jobs it just registered run at once. Built-in jobs are referenced directly.
 * Optional jobs are looked up by class name and left out when absent. A static flag makes later
 * calls do nothing once a call has finished.
 */
package com.alibaba.triver.preload.core;

import android.content.Context;

import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.triver.Triver;
import com.alibaba.triver.point.OnPreloadPoint;
import com.alibaba.triver.preload.basic.AppxPreloadJob;
import com.alibaba.triver.preload.basic.ProcessPreloadJob;
import com.alibaba.triver.preload.basic.RenderPreloadJob;
import com.alibaba.triver.preload.basic.V8WorkerPreloadJob;

public class PreloadInitializer {

    /**
     * Set only at the very end of initPreloadJobs, after registration and the process-create run;
     * it stays false if any earlier step throws an unchecked exception.
     */
    private static boolean initialized = false;

    /**
     * The context is used only to check for the main process; registration happens in every
     * process that calls this.
     */
    public static void initPreloadJobs(Context context) {
        if (!initialized) {
            // One job class can sit under several points: V8WorkerPreloadJob runs on both
            // CREATE_APP and CLOSE_APP, and RenderPreloadJob on both PROCESS_CREATE and CLOSE_APP.
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_CREATE, AppxPreloadJob.class);
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CREATE_APP, V8WorkerPreloadJob.class);
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CLOSE_APP, V8WorkerPreloadJob.class);
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_DIED, ProcessPreloadJob.class);
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_CREATE, RenderPreloadJob.class);
            PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CLOSE_APP, RenderPreloadJob.class);

            // Optional jobs: skipped when the class is not packaged
            try {
                // One lookup feeds both registrations, so if the class is missing neither point
                // gets it; this block only prints the stack trace, while the blocks below log
                // through RVLogger.
                Class c = Class.forName("com.alibaba.triver.triver_shop.preload.ShopRenderPreloadJob");
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_CREATE, c);
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CLOSE_APP, c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Each optional job has its own try block, so a missing class skips only that job and
            // the remaining lookups still run.
            try {
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.AFTER_APP_INFO,
                        (Class) Class.forName("com.alibaba.triver.kit.alibaba.prefetch.DataPreloadJob"));
            } catch (ClassNotFoundException e) {
                RVLogger.e("preload", e.getMessage());
            }

            try {
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CREATE_ACTIVITY,
                        (Class) Class.forName("com.alibaba.triver.triver_shop.preload.ShopWeexViewPreloadJob"));
            } catch (ClassNotFoundException e) {
                RVLogger.e("preload", e.getMessage());
            }


            try {
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_CREATE, (Class) Class.forName("com.alibaba.triver.triver_shop.preload.ComponentJsPreLoadJob"));
            } catch (ClassNotFoundException e) {
                RVLogger.e("preload", e.getMessage());
            }

            try {
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.CREATE_ACTIVITY,
                        (Class) Class.forName("com.wudaokou.hippo.hybrid.ariver.snapshot.AStorePreloadJob"));
            } catch (ClassNotFoundException e) {
                RVLogger.e("preload", e.getMessage());
            }

            try {
                PreloadScheduler.getInstance().registerJob(PreloadScheduler.PointType.PROCESS_CREATE, (Class) Class.forName("com.alibaba.triver.triver_shop.preload.ShopPkgPreLoadJob"));
            } catch (ClassNotFoundException e) {
                RVLogger.e("preload", e.getMessage());
            }

            // This runs after every registerJob call, so PROCESS_CREATE jobs are already in place;
            // the shown TriverOnPreloadExtension answers it by running them with null params.
            if (Triver.isMainProcess(context)) {
                ExtensionPoint.as(OnPreloadPoint.class).create().processCreatedPointPreload();
            }
            initialized = true;
        }
    }

}
