// Stand-in for the OneWay ad SDK's DeviceIdUtil (mobi.oneway, not served): the id a device is known by.
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {
    /** The Android id, or a new random id where there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
    }
}
