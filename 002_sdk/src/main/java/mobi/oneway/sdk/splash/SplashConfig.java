/*
 * Static state shared by the splash classes: a timeout with a default of 3500 ms, a weakly held
 * container, and suspended and destroyed flags. destroyed is volatile, so a write is seen by the
 * loader's background thread and by view callbacks; suspended has no such guarantee.
 * notifySdkError detaches the shared web view and then calls the monitor, both on the UI thread.
 */
package mobi.oneway.sdk.splash;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.helper.ThreadUtils;
import mobi.oneway.sdk.common.helper.ViewUtils;
import mobi.oneway.sdk.webview.WebViewApp;

public class SplashConfig {

    private static long timeoutMillis = 3500;
    /**
     * Held weakly so this static field does not keep the container's view hierarchy alive.
     * getContainer returns null if no container was set or once it has been collected.
     */
    private static WeakReference<ViewGroup> containerRef;
    private static boolean suspended = false;
    private static volatile boolean destroyed = false;

    public enum SplashState {
        inited,
        loading,
        showing,
        closed;
    }

    public static void setTimeout(long timeout) {
        timeoutMillis = timeout;
    }

    public static void setContainer(ViewGroup container) {
        containerRef = new WeakReference<ViewGroup>(container);
    }

    public static void notifySdkError(final AdMonitor monitor, final OnewaySdkError error, final String message) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //remove the webview from its container
                WebViewApp webView = WebViewApp.getInstance();
                if (webView != null) {
                    ViewUtils.removeFromParent(webView.getWebView());
                }
                // monitor must be non-null, since it is called directly; it runs only after the
                // web view has been removed.
                monitor.onSdkError(error, message);
            }
        });
    }

    public static void setSuspended(boolean suspended) {
        SplashConfig.suspended = suspended;
    }

    public static boolean isContainerShown(){
        return ViewUtils.isShown(getContainer());
    }

    public static void setDestroyed(boolean destroyed) {
        SplashConfig.destroyed = destroyed;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    public static boolean isDestroyed() {
        return destroyed;
    }

    public static ViewGroup getContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    public static long getTimeout() {
        return timeoutMillis;
    }

}
