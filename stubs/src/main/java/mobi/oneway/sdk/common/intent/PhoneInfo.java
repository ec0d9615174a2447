// Stand-in for the OneWay ad SDK's PhoneInfo (mobi.oneway, not served): the device's Android id and network operator.
package mobi.oneway.sdk.common.intent;

import android.provider.Settings;
import android.telephony.TelephonyManager;

public class PhoneInfo {
    public static String getAndroidId() {
        return Settings.Secure.getString(ContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getNetworkOperatorName() {
        TelephonyManager tm = (TelephonyManager) ContextUtil.getSystemService("phone");
        return tm == null ? null : tm.getNetworkOperatorName();
    }
}
