// Stand-in for Alibaba WindVane's WVUCWebView (the hybrid WebView container; not served). The UC core is not supported here.
package android.taobao.windvane.extra.uc;

public class WVUCWebView {
    public static boolean getUCSDKSupport() {
        return false;
    }
}
