// Stand-in for the OneWay ad SDK's DigestUtil (mobi.oneway, not served): an MD5 hex digest (the app's MD5Util).
package mobi.oneway.sdk.common.intent;

import com.ralrotix.base.utils.MD5Util;

public class DigestUtil {
    public static String digest(String s) {
        return MD5Util.EncoderByMd5(s);
    }
}
