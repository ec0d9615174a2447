/*
 * Relays web app splash events to the app's OWSplashAdListener and enforces a show timeout. The
 * constructor posts a SplashTimeoutTask, which showing, closing or any error cancels. Closing and
 * errors both mark the splash destroyed, detach the shared web view and then drop the listener.
 * The app therefore gets at most one finish or error callback from a given monitor.
 */
package mobi.oneway.sdk.splashmonitor;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.events.EventCategory;
import mobi.oneway.sdk.common.events.SplashEvent;
import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.common.utils.ViewUtils;
import mobi.oneway.sdk.common.webview.OWebView;
import mobi.oneway.sdk.entry.SdkInit;
import mobi.oneway.sdk.splash.SplashConfig;
import mobi.oneway.sdk.webview.WebViewManager;

public class SplashAdMonitor implements AdMonitor {

    private SplashTimeoutTask timeoutTask;
    private OWSplashAdListener listener;

    //开屏广告启动状态
    private SplashConfig.SplashState state = SplashConfig.SplashState.inited;

    private boolean errored = false;

    public SplashAdMonitor(OWSplashAdListener listener, long timeout) {
        this.listener = listener;
        this.timeoutTask = new SplashTimeoutTask(this);
        // The countdown starts as soon as the monitor is built, before any loading has begun.
        ThreadUtils.postDelayed(timeoutTask, timeout);
    }

    private void setState(SplashConfig.SplashState state) {
        this.state = state;
    }

    private void setErrored(boolean errored) {
        this.errored = errored;
    }

    public SplashConfig.SplashState getState() {
        return state;
    }

    public boolean isErrored() {
        return errored;
    }

    /**
     * 开屏广告发起请求
     */
    public void onFetchAd() {
        state = SplashConfig.SplashState.loading;
    }

    @Override
    public void onAdShow(String s) {
        Logger.info("On splash ad show.");
        // Sets the shared suspended flag and stops the timeout, so a shown ad is not later
        // reported as a timeout error.
        SplashConfig.setSuspended(true);
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClick(String s) {
        Logger.info("On Splash ad click.");
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        Logger.info("On splash ad close: " + onewayAdCloseType);
        if (timeoutTask != null) timeoutTask.cancel();
        SplashConfig.setDestroyed(true);
        ViewUtils.removeFromParent(WebViewManager.getInstance().getWebView());
        WebViewManager.getInstance().getWebView().setViewListener(null);
        if (listener != null) {
            listener.onAdFinish();
            // Clearing the listener after onAdFinish stops a later error or timeout from reaching
            // the app.
            listener = null;
        }
    }

    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
    }

    @Override
    public void onAdReady() {
    }

    public void onDetached() {
    }

    public void onTimeout() {
        // Reports through onSdkError, which cancels this task, detaches the web view and notifies
        // the listener with SHOW_ERROR.
        onSdkError(OnewaySdkError.SHOW_ERROR, "timeout");
        // splash timed out, tell the web app it was removed
        if (SdkInit.isReady()) {
            WebViewManager.sendEvent(EventCategory.UNIT, SplashEvent.ON_SPLASH_REMOVED);
        }
        // Dropping the task makes later cancel calls skip it.
        timeoutTask = null;
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        Logger.error("Splash ad error occurred. " + onewaySdkError + " : " + s);
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }

        SplashConfig.setDestroyed(true);
        WebViewManager manager = WebViewManager.getInstance();
        // These null checks let an error be reported even when no manager or web view exists yet,
        // such as for the early argument checks in OWSplashAd.show.
        if (manager != null) {
            OWebView webView = manager.getWebView();
            if (webView != null) {
                ViewUtils.removeFromParent(webView);
                webView.setViewListener(null);
            }
        }
        if (listener != null) {
            listener.onAdError(onewaySdkError, s);
            listener = null;
        }
    }

    private static class SplashTimeoutTask implements Runnable {
        private SplashAdMonitor monitor;
        /**
         * Checked once when run fires; cancel cannot remove the posted Runnable, it only makes run
         * do nothing.
         */
        private volatile boolean cancelled = false;

        public boolean isCancelled() {
            return cancelled;
        }

        public SplashTimeoutTask(SplashAdMonitor monitor) {
            this.monitor = monitor;
        }

        public void cancel() {
            cancelled = true;
        }


        @Override
        public void run() {
            if (!isCancelled()) {
                monitor.onTimeout();
            }
        }
    }
}
