// Stand-in for the OneWay ad SDK's WebViewManager (mobi.oneway, not served).
package mobi.oneway.sdk.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;

import mobi.oneway.sdk.common.webview.OWebView;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkProperties;
import mobi.oneway.sdk.core.SdkSettings;

/** Holds the web view the SDK's H5 app runs in. Under Robolectric no page script runs, so no call is answered. */
public class WebViewManager {
    private static WebViewManager instance;
    private OWebView webView;

    public static WebViewManager getInstance() {
        return instance;
    }

    /** Makes the web view on the main thread and loads the local H5 file into it. */
    public static void create(SdkConfig config) {
        final WebViewManager manager = new WebViewManager();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                manager.webView = new OWebView(SdkProperties.getContext());
                manager.webView.loadUrl(Uri.fromFile(new File(SdkSettings.getLocalWebViewPath())).toString());
            }
        });
        instance = manager;
    }

    public OWebView getWebView() {
        return webView;
    }

    /** Asks the H5 app to run a method; it answers through callback on target. No H5 app answers here. */
    public boolean invokeMethod(String className, String methodName, Object target, Method callback, Object... params) {
        return false;
    }

    public static boolean sendEvent(Enum<?> category, Enum<?> event) {
        return false;
    }
}
