// Stand-in for the Zenretra ad SDK's DeviceInfo (com.zenretra, not served): the device description.
package com.zenretra.hads.device;

import android.os.Build;

public class DeviceInfo {
    /** Brand, model and Android version, as the ad reports send them. */
    public static String get() {
        return Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE;
    }
}
