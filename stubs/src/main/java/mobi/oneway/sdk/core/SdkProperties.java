// Stand-in for the OneWay ad SDK's SdkProperties (mobi.oneway, not served): holds the context, app id and showing
// activity.
package mobi.oneway.sdk.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class SdkProperties {
    private static Context context;
    private static String appId;
    private static WeakReference<Activity> activity;

    public static void setContext(Context context) {
        SdkProperties.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setAppId(String appId) {
        SdkProperties.appId = appId;
    }

    public static void setActivity(Activity activity) {
        SdkProperties.activity = new WeakReference<>(activity);
    }
}
