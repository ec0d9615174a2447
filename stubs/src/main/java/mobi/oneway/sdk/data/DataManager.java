// Stand-in for the OneWay ad SDK's DataManager (mobi.oneway, not served): its ad data store; nothing is stored here.
package mobi.oneway.sdk.data;

import android.content.Context;

public class DataManager {
    public static void init(Context context) {
    }
}
