// Stand-in for the OneWay ad SDK's SdkStore (mobi.oneway, not served): its campaign store; nothing is stored here.
package mobi.oneway.sdk.entry;

import android.content.Context;

public class SdkStore {
    public static void init(Context context) {
    }
}
