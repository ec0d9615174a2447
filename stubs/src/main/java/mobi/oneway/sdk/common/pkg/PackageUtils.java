// Stand-in for the OneWay ad SDK's PackageUtils (mobi.oneway, not served): reads an APK file's package info.
package mobi.oneway.sdk.common.pkg;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtils {
    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }
}
