// Stand-in for Alibaba WindVane's UC-core init listener b (the hybrid WebView container; not served).
package android.taobao.windvane.b;

public class b_2 {
    protected void a() {
    }
}
