/*
 * Recognizes data-URL style headers such as "data:...;base64," and strips them so the payload can
 * be decoded with Android's Base64. checkBase64Header reports the header length through an
 * AtomicInteger used as an out parameter. stripBase64Header then uses that length as the substring
 * start.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

import android.text.TextUtils;
import android.util.Base64;

import java.util.concurrent.atomic.AtomicInteger;

public class Base64Util {

    private static final String BASE64_MARKER = ";base64,";
    private static final String TAG           = "Base64Utils";
    private static final String DATA_PREFIX = "data";

    public static boolean checkBase64Header(String base64, AtomicInteger base64HeaderLength) {
        if (TextUtils.isEmpty(base64)) {
            return false;
        }
        // Only the first 150 characters are searched, and they are lowercased first. Input of 150
        // characters or fewer is searched in its original case.
        String checkStr = base64.length() > 150 ? base64.substring(0, 150).toLowerCase() : base64;
        int base64Marker = -1;
        if (checkStr.startsWith(DATA_PREFIX)) {
            base64Marker = checkStr.indexOf(BASE64_MARKER);
            if (base64HeaderLength != null) {
                // Example: in "data:image/png;base64,AAAA" the marker is at index 14, so the
                // length is 14 + 8 = 22, the index where the payload begins.
                base64HeaderLength.set(base64Marker + BASE64_MARKER.length());
            }
        }
        return base64Marker >= 0;
    }
    public static byte[] decodeToBytes(String base64) {
        byte[] bytes = null;
        if (!TextUtils.isEmpty(base64)) {
            try {
                // Returns null when the input is empty or when decoding throws.
                bytes = Base64.decode(stripBase64Header(base64), android.util.Base64.NO_WRAP);
            } catch (Exception e) {
                String errorMsg = "decodeToBytes error, base64: " + base64;
            }
        }
        return bytes;
    }
    public static String stripBase64Header(String base64) {
        String dataStr = base64;
        AtomicInteger base64HeaderLength = new AtomicInteger(-1);
        if (checkBase64Header(base64, base64HeaderLength)
            && base64HeaderLength.get() > 0) {
            dataStr = base64.substring(base64HeaderLength.get());
        }
        return dataStr;
    }
}
