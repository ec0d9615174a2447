// Stand-in for the OneWay ad SDK's InstallHelper (mobi.oneway, not served): the last downloaded APK; installs through
// the SDK's AppIntents.
package mobi.oneway.sdk.common.helper;

import android.content.Context;
import android.net.Uri;

import mobi.oneway.sdk.common.intent.AppIntents;

public class InstallHelper {
    public static Uri downloadedApkUri;

    public static boolean installApk(Context context, String path) {
        return AppIntents.installApk(context, path);
    }
}
