// Stand-in for the Zenretra ad SDK's AppInfoProvider (com.zenretra, not served): the host app's package and user id.
package com.zenretra.core.device;

import android.content.Context;
import android.provider.Settings;

public class AppInfoProvider {
    private final Context context;

    private AppInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppInfoProvider getInstance(Context context) {
        return new AppInfoProvider(context);
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /** The user as the SDK's server knows them: the device's Android id under the app key. */
    public String getUserId(String appKey) {
        return appKey + "_" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
