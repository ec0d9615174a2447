// Stand-in for the Zenretra ad SDK's HashUtil (com.zenretra, not served): hands on to common.crypto.HashUtil.
package com.zenretra.core.hash;

public class HashUtil {
    public static String digest(byte[] bytes) {
        return com.zenretra.common.crypto.HashUtil.hash(bytes);
    }
}
