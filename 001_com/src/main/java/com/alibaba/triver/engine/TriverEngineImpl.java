/*
 * Creates the renders and JS workers that run mini-app pages. init waits, for at most a configured
 * time, for the UC web core to start. createRender reuses a preloaded WebView when its appx
 * version matches (and, for shop template snapshots, its template version too), and gives it to
 * TriverRender with a Handler on a render thread the engine owns. createWorker picks a JSC or a V8
 * worker and reuses a V8 worker preloaded under the app's start token when one exists. Launch and
 * performance points are sent to the monitor proxies at each stage, and onDestroy tears down the
 * held worker and the render thread.
 */
package com.alibaba.triver.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.taobao.windvane.b.g;
import android.taobao.windvane.extra.core.WVCore;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.BaseEngineImpl;
import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.engine.api.Worker;
import com.alibaba.ariver.engine.api.bridge.model.CreateParams;
import com.alibaba.ariver.engine.api.bridge.model.EngineInitCallback;
import com.alibaba.ariver.engine.api.bridge.model.EngineSetupCallback;
import com.alibaba.ariver.engine.api.bridge.model.InitParams;
import com.alibaba.ariver.kernel.api.node.Node;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.models.TemplateConfigModel;
import com.alibaba.ariver.resource.api.snapshot.ISnapshotProxy;
import com.alibaba.triver.Triver;
import com.alibaba.triver.kit.api.appmonitor.LaunchMonitorData;
import com.alibaba.triver.kit.api.appmonitor.TriverLaunchPointer;
import com.alibaba.triver.kit.api.monitor.IPerformanceAndErrorTracker;
import com.alibaba.triver.kit.api.orange.TROrangeController;
import com.alibaba.triver.kit.api.proxy.IEnvProxy;
import com.alibaba.triver.kit.api.proxy.ITriverAppMonitorProxy;
import com.alibaba.triver.kit.api.proxy.ITriverMonitorProxy;
import com.alibaba.triver.kit.api.utils.CommonUtils;
import com.alibaba.triver.kit.api.utils.TRiverUrlUtils;
import com.alibaba.triver.kit.api.utils.TRiverUtils;
import com.alibaba.triver.preload.basic.AppxPreloadHelper;
import com.alibaba.triver.preload.basic.V8WorkerPreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.preload.impl.WebViewHolder;
import com.alibaba.triver.permission.settings.PermissionSettingsRender;
import com.alibaba.triver.trace.TriverTrace;
import com.alibaba.triver.triver_render.render.TriverRender;
import com.alibaba.triver.triver_render.render.WMLTRWebView;
import com.alibaba.triver.triver_worker.v8worker.TRV8Worker;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TriverEngineImpl extends BaseEngineImpl {

    private static final String TAG = "TriverEngineImpl";
    private static final String V8_DEGRADE_TO_JSC = "V8_DEGRADE_TO_JSC";
    private static final String ERROR_CODE_V8_DEGRADE = "-1001";
    private static final String V8_DEGRADE_MESSAGE = "V8被迫降级JSC";

    /**
     * Set on each createWorker call; onDestroy destroys whichever worker this field holds at that
     * time.
     */
    private Worker worker = null;

    /**
     * Shared by every TriverRender this engine creates, each getting its own Handler on this
     * thread's looper; it must be started before getLooper is called, since an unstarted
     * HandlerThread has no looper.
     */
    private HandlerThread renderThread = new HandlerThread("TriverRenderChannelThread");

    public TriverEngineImpl(String engineId, Node parent) {
        super(engineId, parent);
        // Starting in the constructor makes the looper available before any createRender call.
        renderThread.start();
    }

    @Override
    public void init(InitParams initParams, EngineInitCallback callback) {
        super.init(initParams, callback);
        if (!WVUCWebView.getUCSDKSupport()) {
            if ("AriverApp".equals(RVProxy.get(IEnvProxy.class).getAppGroup())) {
                callback.initResult(false, "init uc");
                return;
            }
            // A single count, released either by the anonymous callback's a() override or by the
            // recheck just after registering it.
            final CountDownLatch latch = new CountDownLatch(1);
            g.a().a(new android.taobao.windvane.b.b_2() {
                @Override
                protected void a() {
                    super.a();
                    latch.countDown();
                }
            });
            // Rechecks after registering the callback, so UC init that completed between the first
            // check and registration does not leave the thread waiting the full timeout.
            if (WVUCWebView.getUCSDKSupport()){
                latch.countDown();
            }
            try {
                // Waits at most TROrangeController.waitUCInitTime() milliseconds; the boolean
                // await returns on timeout is ignored.
                latch.await(TROrangeController.waitUCInitTime(), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                RVLogger.w(Log.getStackTraceString(e));
            }
            // Reached after a release, a timeout or an interrupt alike, so init never fails on
            // this branch.
            callback.initResult(true, "init uc");
        } else {
            callback.initResult(true, "mock init succ");
        }
    }

    @Override
    public void setup(Bundle config, Bundle config2, EngineSetupCallback callback) {
    }

    @Override
    public Render createRender(Activity activity, final Node page, CreateParams params) {
        RVProxy.get(IPerformanceAndErrorTracker.class).sendPerfStageLog("Render", "Start create render");
        if (page instanceof Page) {
            TriverTrace.trace("Triver/Render", null, "CreateRenderStart", null, (Page) page);
        }
        if ( TROrangeController.enableWVJSBridgeEnable() ){
            WVJsBridge.getInstance().setEnabled(true);
        }
        WMLTRWebView webView = null;
        // Auth-URL pages get the permission settings render and skip preload lookup and launch
        // reporting.
        if (((Page)page).getOriginalURI().startsWith(TRiverUtils.getAuthUrl())) {
            return new PermissionSettingsRender(this, activity, (Page) page, params);
        }
        if (((Page) page).getApp() != null) {
            ((Page) page).getApp().getStartToken();
        }
        try {
            // An existing snapshot file for the app makes both take methods refuse the preloaded
            // WebView.
            boolean snapshotEnabled = false;
            ISnapshotProxy snapshotProxy = RVProxy.get(ISnapshotProxy.class);
            if ( snapshotProxy!= null && snapshotProxy.isSnapshotFileExist(((Page) page).getApp())) {
                snapshotEnabled = true;
            }
            // The AriverApp group and non-main processes use the general preload path; the main
            // process uses the shop path, which hands the WebView only to shop apps.
            if ("AriverApp".equals(RVProxy.get(IEnvProxy.class).getAppGroup())) {
                webView = takePreloadWebView((Page) page, snapshotEnabled);
            }else if (Triver.isMainProcess(activity)){
                webView = takeShopPreloadWebView((Page) page, snapshotEnabled);
            }else {
                webView = takePreloadWebView((Page) page, snapshotEnabled);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            RVLogger.printPerformanceLog("Render", "Render preload miss");
        }
        try {
            // Only the first page adds renderFrameworkStart; later pages find the point already
            // present and report isFirstPage 0.0, while the first reports 1.
            boolean isFirstPage = false;
            if (((Page) page) != null && ((Page) page).getApp() != null && ((Page) page).getApp().getData(LaunchMonitorData.class) != null) {
                LaunchMonitorData launchMonitorData = ((Page) page).getApp().getData(LaunchMonitorData.class);
                if (launchMonitorData != null && !launchMonitorData.getData().containsKey("renderFrameworkStart")) {
                    launchMonitorData.addPoint("renderFrameworkStart");
                    isFirstPage = true;
                }
            }
            TriverLaunchPointer pointer = TriverLaunchPointer.build().setPage((Page) page).setStage("renderStart")
                    .setStatus(1.0).setIsFirstPage(isFirstPage == false ? 0.0 : 1).create();
            RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(pointer);
        } catch (Exception e) {
            RVLogger.w(TAG, e.getMessage());
        }
        // A new Handler per render, all on the single render thread's looper.
        return new TriverRender(this, activity, (Page) page, params, webView, new Handler(renderThread.getLooper()));
    }

    @Override
    public Worker createWorker(Context context, Node parent, String id, String source) {
        // Published on a static PreloadScheduler field before any worker is created.
        PreloadScheduler.workerSource = source;
        // May be null; a null app makes createJscWorker fail inside its catch and return null, and
        // createV8Worker then uses start token -1.
        App app = parent.bubbleFindNode(App.class);
        try {
            TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(app).setStage("workerStart")
                    .setStatus(1.0).create();
            RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(pointer);
            if (app != null && app.getData(LaunchMonitorData.class) != null) {
                LaunchMonitorData launchMonitorData = app.getData(LaunchMonitorData.class);
                if (launchMonitorData != null) {
                    launchMonitorData.addPoint("workerAppxStart");
                }

            }
        } catch (Exception e) {
            RVLogger.w(TAG, e.getMessage());
        }
        boolean useJSC = TROrangeController.isUseJSC(app);
        if (!isUcCoreExists()){
            useJSC = true;
        }
        Worker worker = null;
        if (useJSC) {
            worker = createJscWorker(app, source, id);
        }
        // Recorded before the fallback; it reads JSC only when a JSC worker was actually built.
        RVProxy.get(ITriverMonitorProxy.class).addData2Performance(app, "JSEngineType", useJSC && worker != null ? "JSC" : "V8");
        if (!useJSC || worker == null) {
            worker = createV8Worker(app, source, id);
        }
        // Kept so onDestroy can destroy it.
        this.worker = worker;
        Bundle appParams = app != null ? app.getSceneParams() : null;

        TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(app).setStage("workerAppxLoaded")
                .setStatus(1.0).create();
        RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(pointer);
        if (app != null && app.getData(LaunchMonitorData.class) != null) {
            LaunchMonitorData launchMonitorData = app.getData(LaunchMonitorData.class);
            if (launchMonitorData != null) {
                launchMonitorData.addPoint("workerAppxFinish");
            }
        }
        // Flags in the app's scene params that the worker framework has loaded; skipped when the
        // app is null.
        if (appParams != null) {
            appParams.putBoolean("workerAppxLoaded", true);
        }
        RVProxy.get(ITriverMonitorProxy.class).addStagePerformance(app, "frameworkLoaded");
        return worker;
    }

    @Override
    public String getInstanceId() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (worker != null) {
            worker.destroy();
        }
        super.onDestroy();

        try {
            if (Build.VERSION.SDK_INT >= 18) {
                renderThread.quitSafely();
            } else {
                renderThread.quit();
            }
        } catch (Throwable e) {
            RVLogger.e("mRenderChannelThread quit error", e);
        }
    }

    /**
     * Loads JSCWorker by reflection and calls its (App, String) constructor. Any failure, such as
     * a missing class or constructor or a null app, is logged and yields null, which makes
     * createWorker fall back to V8.
     */
    private Worker createJscWorker(final App app, String source, String workerId){
        Worker jscWorker = null;
        try {
            Class klass = Class.forName("com.alibaba.triver.jscworker.JSCWorker");

            Constructor constructor = klass.getConstructor(new Class[]{App.class, String.class});
            jscWorker = (Worker) constructor.newInstance(app, source);
            // The same setup order as the V8 path, but run directly on the calling thread.
            jscWorker.setStartupParams(app.getStartParams());
            jscWorker.setWorkerId(workerId);
            jscWorker.setRenderReady();
            jscWorker.tryToInjectStartupParamsAndPushWorker();
            RVLogger.e("TRiver Use JSCWorker");
        } catch (Throwable throwable) {
            RVLogger.w(Log.getStackTraceString(throwable));
        }
        return jscWorker;
    }

    /**
     * Looks up a preloaded V8 worker under the app's start token (-1 when the app is null) and
     * gets it through awaitWorker. When none is returned, it builds a new TRV8Worker, passing the
     * app's plugin list only when that list is non-empty.
     */
    private TRV8Worker createV8Worker(final App app, String source, String workerId) {
        long startToken = app != null ? app.getStartToken() : -1;
        V8WorkerPreloadJob.V8WorkerHolder holder = PreloadScheduler.getInstance().getPreloadResult(startToken, V8WorkerPreloadJob.V8WorkerHolder.class);
        TRV8Worker tRV8Worker = null;
        if (holder != null){
            tRV8Worker = holder.awaitWorker();
        }
        if (tRV8Worker == null) {
            RVLogger.e("TRV8Worker preLoad miss");
            RVLogger.printPerformanceLog("V8Worker", "V8Worker preload miss");
            AppModel appModel = app != null ? app.getData(AppModel.class) : null;
            List plugins = null;
            // Leaves plugins null rather than empty when the app declares none or its model is
            // missing.
            if (appModel != null
                    && appModel.getAppInfoModel() != null
                    && appModel.getAppInfoModel().getPlugins() != null
                    && appModel.getAppInfoModel().getPlugins().size() > 0){
                plugins = appModel.getAppInfoModel().getPlugins();
            }
            tRV8Worker = new TRV8Worker(app, source, plugins, null, null);
        }else {
            RVLogger.e("TRV8Worker preLoad hit");
            RVLogger.printPerformanceLog("V8Worker", "V8Worker preload hit");
        }
        final TRV8Worker v8Worker = tRV8Worker;
        final String finalWorkerId = workerId;
        // The startup steps run on the worker's own handler in a fixed order: bridge ready,
        // startup params, worker id, render ready, then inject and push. They may still be pending
        // when this method returns.
        tRV8Worker.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                v8Worker.AlipayJSBridgeReady();
                v8Worker.setStartupParams(app != null ? app.getStartParams() : null);
                v8Worker.setWorkerId(finalWorkerId);
                v8Worker.setRenderReady();
                v8Worker.tryToInjectStartupParamsAndPushWorker();
                RVLogger.e("TRiver Use TRV8Worker");
            }
        });
        return tRV8Worker;
    }

    /**
     * Logs and traces the hit, shows a toast in debug APKs, and commits renderPreloadHit, plus
     * templateSnapshotHit when the WebView is a template snapshot. Monitor errors are caught, so a
     * hit report never fails render creation.
     */
    private void reportRenderPreloadHit(Page page, boolean isHitWithTemplateSnapshot){
        RVLogger.e("Render", "Webview preLoad hit");
        RVLogger.printPerformanceLog("Render", "Render preload 命中");
        TriverTrace.trace("Triver/Render", null, "RenderPreloadHit"
                , null, page);
        try {
            final Context context = RVProxy.get(RVEnvironmentService.class).getApplicationContext();
            if (context != null && CommonUtils.isApkDebug(context)) {
                // Posted to the main looper because a Toast needs a looper thread and the caller's
                // thread is not known to have one.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "命中 Render预启", Toast.LENGTH_LONG).show();
                    }
                });
            }
            // Skipping a null page avoids dereferencing it for its app.
            if (page != null) {
                TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(page.getApp()).setStage("renderPreloadHit")
                        .setStatus(1.0).create();
                RVProxy.get(ITriverAppMonitorProxy.class).commitTriverPerf(pointer);
                if (isHitWithTemplateSnapshot){
                    pointer = TriverLaunchPointer.build().setApp(page.getApp()).setStage("templateSnapshotHit")
                            .setStatus(1.0).create();
                    RVProxy.get(ITriverAppMonitorProxy.class).commitTriverPerf(pointer);
                }
            }
        } catch (Exception e) {
            RVLogger.e("TriverEngineImpl", "snapshot hit monitor error!");
        }
    }

    /**
     * Destroys a holder whose WebView was not taken, on the main thread after 10000 ms (10
     * seconds). A null holder, passed when no preload existed, is ignored.
     */
    private void releaseMissedWebView(final WebViewHolder webViewHolder) {
        if (webViewHolder != null){
            try {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                RVLogger.e("Render", "release missed webview");
                                webViewHolder.destroy();
                            }
                        }
                        , 10000);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the preloaded WebView only when no snapshot is in use, the app's vhost allows render
     * preload, a holder exists for the start token, and its appx version matches the loaded appx
     * model. Every other case returns null.
     */
    private WMLTRWebView takePreloadWebView(Page page, boolean snapshotEnabled) {
        WMLTRWebView preLoadWebView = null;
        long startToken = page.getApp() != null ? page.getApp().getStartToken() : -1;
        // Snapshot rendering wins: the miss is reported and no holder is fetched, so any preloaded
        // holder is left for other code to handle.
        if (snapshotEnabled){
            reportSnapshotMiss(page);
            RVLogger.e("Render", "snapshot enable , will not use preload webView");
            return preLoadWebView;
        }
        if (com.alibaba.triver.utils.CommonUtils.isRrenderPreloadVHost(com.alibaba.triver.utils.CommonUtils.getVhost(page.getApp()))) {
            WebViewHolder holder = PreloadScheduler.getInstance().getPreloadResult(startToken, WebViewHolder.class);
            if (holder != null) {
                if (isPreloadVersionMatch(holder)) {
                    preLoadWebView = holder.getWebView();
                } else {
                    reportAppxVersionMiss(page);
                }
            }
            // A found-but-rejected holder is scheduled for release; with no holder,
            // releaseMissedWebView receives null and does nothing.
            if (preLoadWebView != null) {
                reportRenderPreloadHit(page, false);
            } else {
                releaseMissedWebView(holder);
                RVLogger.e("Render", "Webview preLoad miss");
            }
        } else {
            RVLogger.e("Render", "preload switch disable");
        }
        return preLoadWebView;
    }

    /**
     * Like takePreloadWebView, but only shop apps may take the WebView, and a template-snapshot
     * WebView also needs a matching template version. For example, a shop app at template version
     * A meeting a holder at version B reports a template miss, returns null and schedules the
     * holder's release. A non-shop app with a matching appx version also gets null, with no miss
     * reported.
     */
    private WMLTRWebView takeShopPreloadWebView(Page page, boolean snapshotEnabled) {
        WMLTRWebView preLoadWebView = null;
        long startToken = page.getApp() != null ? page.getApp().getStartToken() : -1;
        if (snapshotEnabled){
            reportSnapshotMiss(page);
            RVLogger.e("Render", "snapshot enable , will not use preload webView");
            return preLoadWebView;
        }
        if (com.alibaba.triver.utils.CommonUtils.isRrenderPreloadVHost(com.alibaba.triver.utils.CommonUtils.getVhost(page.getApp()))) {
            WebViewHolder holder = PreloadScheduler.getInstance().getPreloadResult(startToken, WebViewHolder.class);
            if (holder != null) {
                if (isPreloadVersionMatch(holder)) {
                    // only shop apps take the preloaded webview here
                    if (TRiverUrlUtils.isShop(page.getApp())) {
                        if ( holder.getWebView().isTemplateSnapshot() ){
                            // 取模板的预启
                            if (isTemplateVersionMatch(holder, page.getApp())) {
                                preLoadWebView = holder.getWebView();
                            } else {
                                reportTemplateVersionMiss(page);
                            }
                        }else {
                            preLoadWebView = holder.getWebView();
                        }
                    }
                } else {
                    reportAppxVersionMiss(page);
                }
            }
            if (preLoadWebView != null) {
                // holder is non-null here because the WebView came from it; the flag tells the
                // report whether it was a template snapshot.
                reportRenderPreloadHit(page, holder.getWebView().isTemplateSnapshot());
            } else {
                releaseMissedWebView(holder);
                RVLogger.e("Render", "Webview preLoad miss");
            }
        } else {
            RVLogger.e("Render", "preload switch disable");
        }
        return preLoadWebView;
    }

    /**
     * True only when WVCore.c().g() yields a path to an existing file; any throw, including from a
     * null path in the File constructor, counts as absent and forces JSC.
     */
    private boolean isUcCoreExists(){
        try {
            String path = WVCore.c().g();
            return new File(path).exists();
        }catch (Throwable e){
            return false;
        }
    }

    private boolean isPreloadVersionMatch(WebViewHolder webViewHolder) {
        // Compares against the globally loaded appx model's version; false when that model or the
        // holder is missing, while TextUtils.equals treats two null versions as equal.
        AppModel appModel = AppxPreloadHelper.getAppxAppModel();
        return appModel != null && webViewHolder != null && TextUtils.equals(webViewHolder.getAppxVersion(), appModel.getAppInfoModel().getVersion());
    }

    private void reportSnapshotMiss(Page page) {
        // Committed as a perf point, separate from launch points, whenever a snapshot blocks
        // preload reuse.
        TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(page.getApp()).setStage("renderPreloadSnapshotMiss")
                .setStatus(1.0).create();
        RVProxy.get(ITriverAppMonitorProxy.class).commitTriverPerf(pointer);
    }

    /**
     * Returns false when the app, holder, AppModel, template config or the app's template version
     * is null; otherwise it requires an exact string match with the holder's template version.
     */
    private boolean isTemplateVersionMatch(WebViewHolder webViewHolder, App app) {
        if (app == null || webViewHolder == null ){
            return false;
        }
        AppModel appModel = app.getData(AppModel.class);
        if (appModel == null){
            return false;
        }
        TemplateConfigModel templateConfigModel = appModel.getAppInfoModel().getTemplateConfig();
        if (templateConfigModel == null){
            return false;
        }
        String templateVersion = templateConfigModel.getTemplateVersion();
        String preloadTemplateVersion = webViewHolder.getTemplateVersion();
        if (templateVersion != null){
            return templateVersion.equals(preloadTemplateVersion);
        }
        return false;
    }

    private void reportAppxVersionMiss(Page page) {
        // Sent when the holder's appx version differs from the loaded appx model, in either take
        // method.
        RVLogger.e("Render", "Preload Render APPX version do not match the appx version in memory.");
        TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(page.getApp()).setStage("renderPreloadAppxMiss")
                .setStatus(1.0).create();
        RVProxy.get(ITriverAppMonitorProxy.class).commitTriverPerf(pointer);
    }

    private void reportTemplateVersionMiss(Page page){
        // Sent only from the shop path when a template-snapshot WebView's template version does
        // not match.
        TriverLaunchPointer pointer = TriverLaunchPointer.build().setApp(page.getApp()).setStage("renderPreloadTemplateVersionMiss")
                .setStatus(1.0).create();
        RVProxy.get(ITriverAppMonitorProxy.class).commitTriverPerf(pointer);
        RVLogger.e("Render", "template version miss , will not use preload webView");
    }

}
