// Stand-in for the Zenretra ad SDK's HashUtil (com.zenretra, not served): an MD5 hex digest (the app's MD5Util).
package com.zenretra.common.crypto;

import com.ralrotix.base.utils.MD5Util;

import java.nio.charset.StandardCharsets;

public class HashUtil {
    public static String hash(byte[] bytes) {
        return MD5Util.EncoderByMd5(new String(bytes, StandardCharsets.UTF_8));
    }
}
