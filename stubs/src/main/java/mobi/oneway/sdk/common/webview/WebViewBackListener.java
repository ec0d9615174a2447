// Stand-in for the OneWay ad SDK's WebViewBackListener (mobi.oneway, not served): the web view's back listener.
package mobi.oneway.sdk.common.webview;

public interface WebViewBackListener {
}
