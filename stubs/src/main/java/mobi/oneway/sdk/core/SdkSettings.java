// Stand-in for the OneWay ad SDK's SdkSettings (mobi.oneway, not served): config URL (none is set in this app),
// timeout and where the H5 file is kept.
package mobi.oneway.sdk.core;

import android.content.Context;

import java.io.File;

public class SdkSettings {
    public static String configUrl;
    public static String remoteConfig;
    public static String customData;

    public static long getTimeout() {
        return 30000L;
    }

    public static String getLocalWebViewPath() {
        Context context = SdkProperties.getContext();
        return context == null ? null : new File(context.getFilesDir(), "oneway/webview.html").getPath();
    }
}
