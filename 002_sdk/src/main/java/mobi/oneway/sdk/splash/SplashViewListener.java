/*
 * Watches the splash web view for removal. When the view is detached, or becomes invisible, while
 * splash state is not destroyed, it sends ON_SPLASH_REMOVED to the web app. It then unregisters
 * itself from that view.
 */
package mobi.oneway.sdk.splash;

import mobi.oneway.sdk.common.event.EventCategory;
import mobi.oneway.sdk.common.event.UnitEvent;
import mobi.oneway.sdk.common.helper.Logger;
import mobi.oneway.sdk.common.helper.ViewUtils;
import mobi.oneway.sdk.common.webview.OWebView;
import mobi.oneway.sdk.common.webview.ViewListener;
import mobi.oneway.sdk.webview.WebViewApp;

public class SplashViewListener implements ViewListener {

    @Override
    public void onDetachedFromWindow(OWebView owebView) {

        Logger.debug("On splashView detached from window.");

        if(!SplashConfig.isDestroyed()){
            Logger.warn("On SplashView detached from window: isDestroyed = " + SplashConfig.isDestroyed());
            WebViewApp.sendEvent(EventCategory.UNIT, UnitEvent.ON_SPLASH_REMOVED);
        }

        // Unregisters even when destroyed, so no later callback reaches this listener.
        owebView.setViewListener(null);
    }


    @Override
    public void onVisibilityChanged(OWebView owebView) {

        Logger.warn("On SplashView visibility changed: isVisible=" + ViewUtils.isVisible(owebView));
        // Becoming visible again is ignored; only a change to not visible counts as removal.
        if(!ViewUtils.isVisible(owebView)){
            if(!SplashConfig.isDestroyed()){
                WebViewApp.sendEvent(EventCategory.UNIT, UnitEvent.ON_SPLASH_REMOVED);
            }
            owebView.setViewListener(null);
        }

    }

    @Override
    public void onAttachedToWindow(OWebView owebView) {

    }

}
