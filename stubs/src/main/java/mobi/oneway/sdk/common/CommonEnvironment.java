// Stand-in for the OneWay ad SDK's CommonEnvironment (mobi.oneway, not served): sets up the SDK's context.
package mobi.oneway.sdk.common;

import android.content.Context;

import mobi.oneway.sdk.core.SdkProperties;

public class CommonEnvironment {
    public static void init(Context context) {
        SdkProperties.setContext(context);
    }
}
