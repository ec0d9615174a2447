// Stand-in for the OneWay ad SDK's WebViewApp (mobi.oneway, not served): hands on to WebViewManager.
package mobi.oneway.sdk.webview;

import java.lang.reflect.Method;

import mobi.oneway.sdk.common.webview.OWebView;

public class WebViewApp {
    private static final WebViewApp instance = new WebViewApp();

    /** Null until WebViewManager has made the web view. */
    public static WebViewApp getInstance() {
        return WebViewManager.getInstance() == null ? null : instance;
    }

    public OWebView getWebView() {
        return WebViewManager.getInstance().getWebView();
    }

    public boolean invokeMethod(String className, String methodName, Object target, Method callback, Object... params) {
        return WebViewManager.getInstance().invokeMethod(className, methodName, target, callback, params);
    }

    public static boolean sendEvent(Enum<?> category, Enum<?> event) {
        return WebViewManager.sendEvent(category, event);
    }
}
