// Stand-in for the OneWay ad SDK's SdkContext (mobi.oneway, not served): reads SdkProperties.
package mobi.oneway.sdk.core;

import android.app.Activity;
import android.content.Context;

public class SdkContext {
    public static Context getContext() {
        return SdkProperties.getContext();
    }

    public static void setActivity(Activity activity) {
        SdkProperties.setActivity(activity);
    }
}
