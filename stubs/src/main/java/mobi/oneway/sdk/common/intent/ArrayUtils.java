// Stand-in for the OneWay ad SDK's ArrayUtils (mobi.oneway, not served): an array as a comma-separated list.
package mobi.oneway.sdk.common.intent;

import java.util.Arrays;

public class ArrayUtils {
    public static String toDisplayString(Object[] array) {
        String s = Arrays.toString(array);
        return s.substring(1, s.length() - 1);
    }
}
