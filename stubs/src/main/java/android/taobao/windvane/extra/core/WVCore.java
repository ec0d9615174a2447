// Stand-in for Alibaba WindVane's WVCore (the hybrid WebView container; not served). There is no UC core directory here.
package android.taobao.windvane.extra.core;

public class WVCore {
    private static final WVCore INSTANCE = new WVCore();

    public static WVCore c() {
        return INSTANCE;
    }

    public String g() {
        return "";
    }
}
