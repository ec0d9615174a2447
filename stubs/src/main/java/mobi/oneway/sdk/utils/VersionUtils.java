// Stand-in for the OneWay ad SDK's VersionUtils (mobi.oneway, not served): its version.
package mobi.oneway.sdk.utils;

public class VersionUtils {
    public static String getSdkVersion() {
        return "stand-in";
    }
}
