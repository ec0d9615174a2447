// Stand-in for the OneWay ad SDK's ViewListener (mobi.oneway, not served): told when the SDK's web view is attached,
// detached or hidden.
package mobi.oneway.sdk.common.webview;

public interface ViewListener {
    void onAttachedToWindow(OWebView webView);

    void onDetachedFromWindow(OWebView webView);

    void onVisibilityChanged(OWebView webView);
}
