/*
 * Shows a splash ad in a container the caller supplies, once the SDK is ready. After
 * SdkInit.awaitReady, and only if SplashConfig is not destroyed, it posts a move of the shared web
 * view into the container with a SplashViewListener. It then resolves the placement and asks
 * AdPresenter to show the splash. A missing placement, a failed show and any thrown exception all
 * reach the AdMonitor through SplashConfig.notifySdkError.
 */
package mobi.oneway.sdk.splash;

import android.text.TextUtils;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.base.BaseTask;
import mobi.oneway.sdk.common.helper.Logger;
import mobi.oneway.sdk.common.helper.ThreadUtils;
import mobi.oneway.sdk.common.helper.ViewUtils;
import mobi.oneway.sdk.common.webview.OWebView;
import mobi.oneway.sdk.core.PlacementManager;
import mobi.oneway.sdk.entry.AdPresenter;
import mobi.oneway.sdk.entry.SdkInit;
import mobi.oneway.sdk.webview.WebViewApp;

public class SplashAdLoader extends BaseTask {

    private final AdMonitor monitor;
    private final ViewGroup container;
    private String placement;

    public SplashAdLoader(String placement, AdMonitor monitor, ViewGroup container) {
        this.monitor = monitor;
        this.container = container;
        this.placement = placement;
    }


    @Override
    protected void doTask() throws Exception {
        SdkInit.awaitReady();
        // Checked once, after the wait; a destroy that happens later is not seen here.
        if(!SplashConfig.isDestroyed()){
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OWebView newService = WebViewApp.getInstance().getWebView();
                    // The shared web view is detached from any earlier parent first, because a
                    // view can have only one parent and addView throws otherwise.
                    ViewUtils.removeFromParent(newService);
                    container.addView(newService, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    newService.setViewListener(new SplashViewListener());
                }
            });

            // The placement lookup and the show call run on this task's thread right after
            // posting, so they do not wait for the UI runnable to attach the view.
            if(placement == null){
                placement = PlacementManager.getDefaultPlacement(AdType.splash);
            }
            if (TextUtils.isEmpty(placement)) {
                SplashConfig.notifySdkError(monitor, OnewaySdkError.NOT_INITIALIZED, "No placement found for AdType: splash.");
            }else if (!AdPresenter.showSplash(placement)) {
                SplashConfig.notifySdkError(monitor, OnewaySdkError.SHOW_ERROR, "Show splash ad timeout.");
            }
        }
    }

    @Override
    protected void onTaskError(Throwable t) {
        Logger.exception("Exception to show splash ad.", t);
        SplashConfig.notifySdkError(monitor, OnewaySdkError.SHOW_ERROR, t.getMessage());
    }

}
