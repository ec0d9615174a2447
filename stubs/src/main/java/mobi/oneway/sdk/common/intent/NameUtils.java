// Stand-in for the OneWay ad SDK's NameUtils (mobi.oneway, not served): string helpers.
package mobi.oneway.sdk.common.intent;

public class NameUtils {
    /** The class name without its package. */
    public static String shortName(String className) {
        return className == null ? null : className.substring(className.lastIndexOf('.') + 1);
    }

    public static boolean containsAny(String s, String... parts) {
        for (String part : parts) {
            if (s != null && s.toLowerCase().contains(part)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsAny(String s, String[] values) {
        for (String value : values) {
            if (s != null && s.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
