// Stand-in for the OneWay ad SDK's Sha1Util (mobi.oneway, not served): a SHA-1 hex digest.
package mobi.oneway.sdk.common.intent;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {
    public static String sha1(String s) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
