// Stand-in for Alibaba WindVane's WVJsBridge (the hybrid WebView container; not served).
package android.taobao.windvane.jsbridge;

public class WVJsBridge {
    private static final WVJsBridge INSTANCE = new WVJsBridge();
    private boolean enabled;

    public static WVJsBridge getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
