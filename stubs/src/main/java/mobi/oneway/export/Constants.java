// Stand-in for the OneWay ad SDK's Constants (mobi.oneway, not served): the context the SDK was configured with.
package mobi.oneway.export;

import android.content.Context;

import mobi.oneway.sdk.core.SdkProperties;

public class Constants {
    public static class GlobleConstants {
        public static Context getContext() {
            return SdkProperties.getContext();
        }
    }
}
