// Stand-in for Alibaba WindVane's UC-core init notifier g (the hybrid WebView container; not served). The UC core is never loaded here.
package android.taobao.windvane.b;

public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    public void a(b_2 listener) {
    }
}
