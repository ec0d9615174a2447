/*
 * Holds the SDK's readiness state, shared across threads. onInited or onConfigError count down a
 * one-shot latch that awaitReady waits on, and the error fields carry the failure text that
 * awaitReady throws. It also runs tasks on a cached thread pool, fetches and hash-checks the web
 * app file, and schedules at most one delayed config reload when awaitReady finds that no load has
 * been marked.
 */
package mobi.oneway.sdk.entry;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.net.DownloadRequest;
import mobi.oneway.sdk.common.utils.FileUtils;
import mobi.oneway.sdk.common.utils.HashUtils;
import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkSettings;

public class SdkInit {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static volatile boolean ready = false;
    /**
     * Created with a count of 1 and never replaced, so after the first countDown every later
     * awaitReady returns at once.
     */
    private static CountDownLatch readyLatch = new CountDownLatch(1);
    private static OnewaySdkError error;
    private static String errorMessage;
    private static final AtomicBoolean retrying = new AtomicBoolean(false);

    /**
     * 加载远程h5
     */
    public static String loadWebView(SdkConfig config) throws Exception {
        //加载远程最新的H5
        final String webViewHash = config.getWebViewHash();
        final String webViewPath = SdkSettings.getLocalWebViewPath();
        if (webViewPath == null) {
            throw new Exception("Local webView file is null.");
        }
        File currentWebView = new File(webViewPath);
        // A missing local file gives a null hash, which never matches, so a download follows.
        final String currentWebViewHash = FileUtils.isFile(currentWebView) ? HashUtils.hash(currentWebView) : null;
        // A null hash from the config always leads to a download followed by the Invalid
        // webViewHash exception, since neither comparison can pass.
        if (webViewHash != null && webViewHash.equals(currentWebViewHash)) {
            //本地最新的H5已存在，哈希校验通过
            Logger.debug("WebView is latest.");
        } else {
            //本地没有最新的H5，从远程下载并校验
            final String newWebViewPath = new DownloadRequest(config.getWebViewUrl()).download();
            final String newWebViewHash = HashUtils.hash(newWebViewPath);
            if (webViewHash != null && webViewHash.equals(newWebViewHash)) {//拷贝替换
                FileUtils.copy(currentWebView, newWebViewPath);
                Logger.debug("WebView is up to date.");
            } else {
                throw new Exception("Invalid webViewHash.");
            }
        }
        return webViewPath;
    }

    public static OnewaySdkError getError() {
        return error;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void onConfigError(OnewaySdkError error, String error_message) {
        Logger.error("OnewaySdk config error, " + error + " : " + error_message);
        SdkInit.error = error;
        errorMessage = error_message;
        readyLatch.countDown();
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void onInited() {
        ready = true;
        readyLatch.countDown();
        Logger.info("OnewaySdk is inited.");
    }

    public static void markRetrying() {
        retrying.set(true);
    }

    /**
     * 等待初始化完成，最多60秒
     */
    public static void awaitReady() throws Exception {
        // The boolean result of await is ignored and the ready flag decides the outcome, so a
        // timeout and a config error both fall through to the throws below.
        readyLatch.await(60, TimeUnit.SECONDS);
        scheduleRetry();
        if (ready) {
            return;
        }
        if (errorMessage != null) {
            throw new Exception(errorMessage);
        } else {
            throw new Exception("WebView init timed out.");
        }
    }

    private static void scheduleRetry() {
        // Only the first caller that finds the flag false schedules the reload, 15 seconds later;
        // markRetrying setting the flag first stops it from ever being scheduled.
        if (retrying.compareAndSet(false, true)) {
            //仅创建一次延迟任务，重新加载配置
            ThreadUtils.schedule(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils.postDelayed(new LoadConfigTask(0), 0);
                }
            }, 15000);//15s
        }
    }
}
