// Stand-in for the OneWay ad SDK's AppContextHolder (mobi.oneway, not served): reads SdkProperties.
package mobi.oneway.sdk.common;

import android.content.Context;

import mobi.oneway.sdk.core.SdkProperties;

public class AppContextHolder {
    public static Context getContext() {
        return SdkProperties.getContext();
    }
}
