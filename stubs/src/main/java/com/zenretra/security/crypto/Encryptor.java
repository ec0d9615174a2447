// Stand-in for the Zenretra ad SDK's Encryptor (com.zenretra, not served).
package com.zenretra.security.crypto;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES with a new random key; getKey() gives "AES:<the key in Base64>" for the server. */
public class Encryptor {
    private final byte[] key = new byte[16];

    public Encryptor() {
        new SecureRandom().nextBytes(key);
    }

    public String getKey() {
        return "AES:" + Base64.encodeToString(key, Base64.NO_WRAP);
    }

    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
