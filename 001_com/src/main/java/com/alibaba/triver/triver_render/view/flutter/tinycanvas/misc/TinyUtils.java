/*
 * Static helpers shared by the canvas code: lenient conversion of loosely typed map values to int,
 * float, boolean and String, small map edits, main-thread dispatch, asset reading, and turning raw
 * RGBA pixels into PNG or JPEG bytes or a base64 data URI. The converters fall back to 0, "" or a
 * default instead of throwing on missing or unknown values, and the getX methods read a key and
 * pass its value to the matching toX converter. toBase64DataUri builds on encodeBitmap and
 * mimeToExtension.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSONArray;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyUtils {

    /**
     * Only nextId uses this counter.
     */
    private static int idCounter;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Writes the value when the key is missing, its value is not a String, or the String is empty;
     * for example {"a": 5} counts as empty, so "a" is overwritten. Returns whether it wrote.
     */
    public static boolean putStringIfEmpty(Map<String, Object> params, String key, String value) {
        boolean nil = true;
        if (params.containsKey(key) && params.get(key) instanceof String) {
            nil = TextUtils.isEmpty((String) params.get(key));
        }
        if (nil) {
            params.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for a null map, an empty key or a missing key. Other types go through toFloat, so
     * "2.5" gives 2.5f and Integer 3 gives 3.0f; the float result is boxed back to Float, which
     * keeps the cast safe.
     */
    public static float getFloat(Map<String, ? extends Object> data, String key) {
        if (data == null || TextUtils.isEmpty(key) || !data.containsKey(key)) {
            return 0;
        }
        Object by = data.get(key);
        if (!(by instanceof Float)) {
            by = toFloat(by);
        }
        return ((Float) by).floatValue();
    }


    /**
     * Returns null when the key is missing or the value is not a List.
     */
    public static List<?> getList(Map<String, ? extends Object> data, String key) {
        if (data == null || TextUtils.isEmpty(key) || !data.containsKey(key)) {
            return null;
        }
        Object o = data.get(key);
        if (o instanceof List) {
            return (List<?>) o;
        }
        return null;
    }

    /**
     * Runs synchronously on the main thread and asynchronously otherwise, so callers must not rely
     * on the runnable having run by the time this returns.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }

    /**
     * Unlike getBoolean, string and integer values are converted through toBoolean.
     */
    public static boolean getBooleanOrDefault(Map<String, ? extends Object> data, String key, boolean defaultValue) {
        if (data == null || TextUtils.isEmpty(key) || !data.containsKey(key)) {
            return defaultValue;
        }
        return toBoolean(data.get(key), defaultValue);
    }


    /**
     * Splits on '|' and then '='. "a=1|b=2" gives {a=1, b=2}; "a=" and "k=v=w" are skipped because
     * their split length is not 2, and a repeated key keeps its last value. Any exception returns
     * the entries collected so far.
     */
    public static Map<String, String> parseParams(String paramStr) {

        Map<String, String> rst = new HashMap<String, String>();
        if (TextUtils.isEmpty(paramStr)) {
            return rst;
        }

        try {
            String[] items = paramStr.split("\\|");
            for (String item : items) {
                String[] kv = item.split("=");
                if (kv.length == 2) {
                    String k = kv[0];
                    String v = kv[1];
                    rst.put(k, v);
                }
            }
        } catch (Exception e) {

        }

        return rst;
    }

    /**
     * Values under the key must be a String or null, because of the cast; a null or empty value
     * returns defaultValue.
     */
    public static String getStringOrDefault(Map<String, Object> data, String key, String defaultValue) {
        String value = "";
        if (data != null && data.containsKey(key)) {
            value = (String) data.get(key);
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            return defaultValue;
        }
    }

    /**
     * null, "" and "null" in any case give 0. A string of plain digits is parsed as an int, and
     * any other string goes through toFloat and is cut toward zero, so "3.7" gives 3, "-5" gives
     * -5 and "abc" gives 0. Numbers are cut with intValue, and unknown types give 0.
     */
    public static int toInt(Object object) {
        if (object == null) {
            return 0;
        }
        if (object instanceof String) {
            String value = (String) object;
            if (isNullOrEmpty(value)) {
                return 0;
            }
            if (TextUtils.isDigitsOnly(value)) {
                return Integer.valueOf(value);
            }
            return (int) toFloat(object);
        }

        if (object instanceof Integer) {
            return (Integer) object;
        }

        if (object instanceof Long) {
            return ((Long) object).intValue();
        }
        if (object instanceof Double) {
            return ((Double) object).intValue();
        }
        if (object instanceof Float) {
            return ((Float) object).intValue();
        }
        if (object instanceof BigDecimal) {
            return ((BigDecimal) object).intValue();
        }

        return 0;
    }

    /**
     * Writes when the key is absent or mapped to null, and returns whether it wrote.
     */
    public static boolean putIfAbsent(Map<String, Object> map, String key, Object value) {
        boolean isnew = true;
        if (map.containsKey(key)) {
            if (map.get(key) != null) {
                isnew = false;
            }
        }
        if (isnew) {
            map.put(key, value);
            return true;
        }
        return false;
    }

    /**
     * Same lookup rules as getFloat: 0 when the key is missing, and other types converted through
     * toInt.
     */
    public static int getInt(Map<String, ? extends Object> data, String key) {
        if (data == null || TextUtils.isEmpty(key) || !data.containsKey(key)) {
            return 0;
        }
        Object by = data.get(key);
        if (!(by instanceof Integer)) {
            by = toInt(by);
        }
        return ((Integer) by).intValue();
    }

    /**
     * Only a real Boolean counts; the string "true" returns def.
     */
    public static boolean getBoolean(Map<String, Object> map, String key, boolean def) {
        if (map != null && map.containsKey(key)) {
            Object v = map.get(key);
            if (v instanceof Boolean) {
                return (Boolean) v;
            }
        }
        return def;
    }

    public static String toStr(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        return String.valueOf(value);
    }

    /**
     * Reads the asset as UTF-8 and appends "\n" after every line, so any line breaks become "\n"
     * and non-empty text ends with one. Any exception returns "".
     */
    public static String readAssetText(Context context, String fileName) {
        try {

            StringBuilder builder = new StringBuilder();
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            String tempString;
            while ((tempString = reader.readLine()) != null) {
                builder.append(tempString).append("\n");
            }
            reader.close();

            return builder.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Treats "null", "NULL" and similar spellings the same as an empty string.
     */
    public static boolean isNullOrEmpty(String s) {
        return TextUtils.isEmpty(s) || TextUtils.equals("null", s.toLowerCase());
    }


    /**
     * rgba32 must hold imageWidth*imageHeight*4 bytes for the ARGB_8888 copy. quality runs from 0
     * to 1 and is scaled to 0..100, so 0.92 becomes 92. "png" in any case picks PNG and any other
     * type picks JPEG. The image is scaled to width x height before encoding, and a null or empty
     * input returns null.
     */
    public static byte[] encodeBitmap(byte[] rgba32, int imageWidth, int imageHeight, int width, int height, String ftype, float quality) {
        byte[] bytes = null;
        if (rgba32 != null && rgba32.length > 0) {
            Bitmap sourceBmp = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            sourceBmp.copyPixelsFromBuffer(ByteBuffer.wrap(rgba32));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int q = (int) (100 * quality);
            Bitmap.CompressFormat format = TextUtils.equals(ftype.toLowerCase(), "png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            Bitmap.createScaledBitmap(sourceBmp, width, height, true).compress(format, q, out);
            bytes = out.toByteArray();
        }
        return bytes;
    }

    /**
     * Fills args by position: from a Map using the key name, or from a JSONArray or Object[] using
     * the index. A missing or null value becomes "", so with keys ("x","y") and map {x:1} args
     * becomes [1, ""]. args must be at least as long as the key list, and a value of any other
     * type must be an Object[] or null, or the cast fails.
     */
    public static Object[] fillArgs(Object[] args, Object value, String... keysAsArgumentNames) {
        Map<String, Object> map = null;
        JSONArray arr = null;
        Object[] sourceobjectArray = null;
        boolean isMap = value instanceof Map;
        boolean isArray = value instanceof JSONArray;
        if (isMap) {
            map = (Map<String, Object>) value;
        } else if (isArray) {
            arr = (JSONArray) value;
        } else {
            sourceobjectArray = (Object[]) value;
        }

        for (int i = 0; i < keysAsArgumentNames.length; i++) {
            String key = keysAsArgumentNames[i];
            if (map != null) {
                if (map.containsKey(key)) {
                    args[i] = map.get(key);
                } else {
                    args[i] = "";
                }
            } else if (arr != null) {
                if (i < arr.size()) {
                    args[i] = arr.get(i);
                } else {
                    args[i] = "";
                }
            } else if (sourceobjectArray != null) {
                if (i < sourceobjectArray.length) {
                    args[i] = sourceobjectArray[i];
                } else {
                    args[i] = "";
                }
            } else {
                args[i] = "";
            }


            if (args[i] == null) {
                args[i] = "";
            }

        }

        return args;
    }

    /**
     * Only image/png and image/jpeg are recognised; any other type gives "".
     */
    public static String mimeToExtension(String mimeType) {
        String ext = "";
        if (TextUtils.equals("image/png", mimeType)) {
            ext = "png";
        } else if (TextUtils.equals("image/jpeg", mimeType)) {
            ext = "jpg";
        }
        return ext;
    }

    /**
     * Copies the keys in the map's iteration order.
     */
    private String[] keysToArray(Map<String, Object> v) {
        String[] arr = new String[v.keySet().size()];
        int index = 0;
        for (String k : v.keySet()) {
            arr[index] = k;
            index++;
        }
        return arr;
    }

    /**
     * Puts the counter before the current millis, so counter 3 at millis 5000 gives "35000".
     */
    public static String nextId() {
        idCounter++;
        return String.valueOf(idCounter) + System.currentTimeMillis();
    }

    public static float toFloat(Object object) {
        return toFloat(object, 0f);
    }

    /**
     * Strings "true" and "1" in any case are true, and any other non-empty string, such as "yes",
     * is false. An Integer is true only when above 0. Empty strings, null and other types,
     * including Long and Double, return defaultValue.
     */
    public static boolean toBoolean(Object object, boolean defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        if (object instanceof String) {
            String v = (String) object;
            if (TextUtils.isEmpty(v)) {
                return defaultValue;
            }
            // add '1' as true
            return TextUtils.equals("true", v.toLowerCase()) || TextUtils.equals("1", v.toLowerCase());
        }
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        if (object instanceof Integer) {
            return ((Integer) object) > 0;
        }
        return defaultValue;
    }

    /**
     * null, "", "null" in any case, the exact string "undefined", and unparsable strings return
     * defaultValue; "1e3" parses to 1000f. Numeric types are converted directly, and unknown types
     * return defaultValue.
     */
    public static float toFloat(Object object, float defaultValue) {

        if (object == null) {
            return defaultValue;
        }

        if (object instanceof String) {
            String value = (String) object;
            if (!isNullOrEmpty(value) && !TextUtils.equals(value, "undefined")) {
                try {
                    return Float.parseFloat(value);
                } catch (Exception e) {
                }
            }
            return defaultValue;
        }

        if (object instanceof Integer) {
            return Float.valueOf((Integer) object);
        }
        if (object instanceof Long) {
            return Float.valueOf((Long) object);
        }
        if (object instanceof Double) {
            return ((Double) object).floatValue();
        }
        if (object instanceof Float) {
            return (Float) object;
        }
        if (object instanceof BigDecimal) {
            return ((BigDecimal) object).floatValue();
        }
        return defaultValue;
    }

    /**
     * Accepts an optional leading minus and then digits only, so "+5" and "1.0" are rejected; the
     * value is not checked against the int range.
     */
    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches("-?\\d+");
    }

    /**
     * A missing key or a null value gives "".
     */
    public static String getString(Map<String, ? extends Object> data, String key) {
        if (data == null || TextUtils.isEmpty(key) || !data.containsKey(key)) {
            return "";
        }
        return TinyUtils.toStr(data.get(key));
    }

    /**
     * Types other than image/png and image/jpeg, or empty pixel data, return "". Otherwise the
     * result is "data:<type>;base64," followed by the encoded bytes, with NO_WRAP keeping the
     * base64 free of line breaks.
     */
    public static String toBase64DataUri(byte[] rgba32, int imageWidth, int imageHeight, int width, int height, String type, float quality) {
        String uri = "";
        StringBuilder builder = new StringBuilder();
        boolean isPNG = TextUtils.equals("image/png", type);
        boolean isJPEG = TextUtils.equals("image/jpeg", type);
        if (!isPNG && !isJPEG) {
            String msg = "invalid image type:" + type;
            // reject
            return uri;
        }
        byte[] bytes = encodeBitmap(rgba32, imageWidth, imageHeight, width, height, TinyUtils.mimeToExtension(type), quality);
        if (rgba32 != null && rgba32.length > 0) {
            String prefix = "data:" + type + ";base64,";
            String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            if (!TextUtils.isEmpty(base64)) {
                uri = builder.append(prefix).append(base64).toString();
            }
        }
        String msg = "base64 image result=" + uri;

        return uri;
    }

    /**
     * The buffer is sized to getByteCount and filled in the bitmap's own pixel layout, and its
     * backing array is returned.
     */
    public static byte[] bitmapToBytes(Bitmap bmp) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(bmp.getByteCount());
        bmp.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    /**
     * Entries with null values are dropped, and all other values are turned into text with
     * toString.
     */
    public static Map<String, String> toStringMap(Map<String, Object> nativeData) {
        Map<String, String> map = new HashMap<>();
        for (String key : nativeData.keySet()) {
            Object v = nativeData.get(key);
            if (v != null) {
                map.put(key, v.toString());
            }
        }
        return map;
    }

    public static float getDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
