// Stand-in for the OneWay ad SDK's AppInfoUtils (mobi.oneway, not served): hands on to the SDK's PackageUtil.
package mobi.oneway.sdk.common.helper;

import java.util.List;
import java.util.Map;

import mobi.oneway.sdk.common.intent.PackageUtil;

public class AppInfoUtils {
    public static List<Map<String, Object>> getInstalledPackages(boolean sha1) {
        return PackageUtil.getInstalledPackages(sha1);
    }

    public static String getAppName() {
        return PackageUtil.getAppName();
    }
}
