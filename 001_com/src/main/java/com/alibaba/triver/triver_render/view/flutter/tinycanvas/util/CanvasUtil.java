/*
 * Static helpers for the tiny canvas. They cover unit conversion against a cached display density,
 * view-tree lookups, loose parsing of values from loosely typed argument maps, and image and
 * data-URL encoding. createCanvasConfig is the main user of the parsing helpers: it turns a canvas
 * description map and a SessionInfo into a CanvasConfig. Number, string and boolean conversions
 * delegate to TinyUtils. runOnMainThread uses a lazily built Handler to move work onto the Android
 * main looper.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.SessionInfo;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget.CanvasConfig;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CanvasUtil {

    /**
     * Created on the first runOnMainThread call and reused afterwards.
     */
    private static Handler mainHandler;

    /**
     * Rounds by adding 0.5 and truncating. For example, with density 2.75, 10 dp gives 27.5 + 0.5
     * = 28 px. Because truncation goes toward zero, negative inputs do not round symmetrically.
     */
    public static int dpToPx(Context context, float dp) {
        initDensity(context);
        return (int) (dp * density + 0.5f);
    }
    /**
     * Example: with density 3.0, 100 px gives 33.33 + 0.5 = 33.83, which truncates to 33 dp.
     */
    public static int pxToDp(Context context, float px) {
        initDensity(context);
        return (int) (px / density + 0.5f);
    }
    /**
     * Checks the grandparent, not the direct parent: it is true only when the view's parent's
     * parent is a FrameLayout.
     */
    public static boolean isInFrameLayout(View view) {
        View parentView = getParentView(view);
        if (parentView != null) {
            if (parentView.getParent() != null) {
                return parentView.getParent() instanceof FrameLayout;
            }
        }
        return false;
    }
    /**
     * "12px" becomes "12", still as a String. Other strings, non-string values and null are
     * returned unchanged.
     */
    public static Object trimPxSuffix(Object arg0) {
        if (arg0 == null) {
            return arg0;
        } else if (arg0 instanceof String) {
            String argStr = (String) arg0;
            if (!TextUtils.isEmpty(argStr) && argStr.endsWith("px")) {
                return argStr.substring(0, argStr.length() - 2);
            }
            return argStr;
        } else {
            return arg0;
        }
    }
    /**
     * This is an instance method, unlike the rest of the class. It gives the simple class name and
     * the hash code in hex, for example "Bitmap@1a2b3c".
     */
    public String describe(Object object) {
        if (object == null) {
            return "[null]";
        }
        return object.getClass().getSimpleName() + "@" + Integer.toHexString(object.hashCode());
    }
    /**
     * The value 0 means the density has not been read yet. Once it is set, later contexts are
     * ignored.
     */
    private static float density;

    public static float getDensity(Context context) {
        initDensity(context);
        return density;
    }

    /**
     * If reading the metrics throws (for instance, on a null context), the error is swallowed and
     * density stays 0, so the next call tries again. Until then, dpToPx returns 0.
     */
    private static void initDensity(Context context) {
        try {
            if (density == 0f) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                density = metrics.density;
            }
        } catch (Throwable th) {
            CanvasLog.verboseError("TinyCanvasUtil", th);
        }
    }

    public static int toInt(Object value) {
        return TinyUtils.toInt(value);
    }

    /**
     * Returns "" when the map is null or has no "id" key. A present key mapped to null returns
     * null.
     */
    public static String getId(Map<String, String> stringStringMap) {
        if (stringStringMap != null && stringStringMap.containsKey("id")) {
            return stringStringMap.get("id");
        }
        return "";
    }

    /**
     * When the caller is already on the main looper, the runnable runs synchronously. Otherwise it
     * is posted and runs later, so a background caller cannot assume it has finished when this
     * returns.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Only a non-empty String value is accepted. A missing key, a non-String value or an empty
     * string all give "".
     */
    public static String getBackgroundColor(Map<String, Object> options) {
        if (options != null && options.containsKey(CanvasConstants.BACKGROUND_COLOR_KEY)) {
            Object value = options.get(CanvasConstants.BACKGROUND_COLOR_KEY);
            if (value instanceof String) {
                String color = (String) value;
                if (!TextUtils.isEmpty(color)) {
                    return color;
                }
            }
        }
        return "";
    }
    /**
     * The view must be non-null. Its parent, when present, is cast to View, so a parent that is
     * not a View cannot be handled here.
     */
    public static View getParentView(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return (View) viewParent;
        }
        return null;
    }
    /**
     * Only the exact lowercase "jpg" or "png" is kept. Anything else, such as "jpeg", "PNG" or
     * null, becomes "png".
     */
    public static String normalizeImageType(String iType) {
        if (TextUtils.isEmpty(iType) ||
            (!TextUtils.equals(JPG, iType) && !TextUtils.equals(PNG, iType))) {
            return "png";
        }
        return iType;
    }
    public static String asString(Object value) {
        return TinyUtils.toStr(value);

    }
    /**
     * Case-insensitive, so "True" and "TRUE" both count. Null or empty gives false.
     */
    public static boolean isTrue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return TextUtils.equals(value.toLowerCase(), "true");
    }

    /**
     * Returns null when the view has no parent. It can also return null when the parent itself has
     * none.
     */
    public static View getGrandparentView(View view) {
        View parentView = getParentView(view);
        if (parentView != null) {
            return (View) parentView.getParent();
        }
        return null;
    }
    /**
     * Only a String value is examined, so a Boolean true under "disableScroll" still yields false.
     */
    public static boolean isScrollDisabled(Map<String, Object> argsMap) {
        boolean isDisable = false;
        if (argsMap != null && argsMap.containsKey("disableScroll")) {
            Object disableObj = argsMap.get("disableScroll");
            if (disableObj instanceof String) {
                String disableStr = (String) disableObj;
                isDisable = isTrue(disableStr);
            }
        }
        return isDisable;
    }
    public static Object[] fillArgs(Object[] args, Object value, String... index) {
        return TinyUtils.fillArgs(args, value, index);
    }
    public static float toFloat(Object value) {
        return TinyUtils.toFloat(value, 0f);
    }

    public static boolean toBoolean(Object value, boolean defValue) {
        return TinyUtils.toBoolean(value, defValue);
    }

    public static boolean isInteger(String value) {
        return TinyUtils.isInteger(value);
    }
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns a new list, so changing it does not affect the map. A null or empty map gives an
     * empty list.
     */
    public static List<String> getKeys(Map<String, Object> stringObjectMap) {
        List<String> data = new ArrayList<String>();
        if (stringObjectMap != null && !stringObjectMap.isEmpty()) {
            data = new ArrayList<String>(stringObjectMap.keySet());
        }
        return data;
    }
    /**
     * True only when the value stored under key equals the key string itself; for example, {"a":
     * "a"} with key "a" gives true.
     */
    public static boolean containsKeyValue(Map map, String key) {
        if (map == null || key == null || key.isEmpty()) {
            return false;
        }
        if (map.containsKey(key)) {
            Object keyValue = map.get(key);
            return keyValue.equals(key);
        }
        return false;
    }
    /**
     * Missing or null canvasObj fields keep their defaults: an empty element id, size 0×0,
     * on-screen, scrolling enabled, 2D. key must be non-null, because its app id and trace id are
     * always read.
     */
    public static CanvasConfig createCanvasConfig(Map<String, Object> jsImplObj,
                                                  Map<String, Object> canvasObj,
                                                  Map<String, Object> v,
                                                  SessionInfo key) {
        String elementId = "";
        boolean offscreen = false;
        int width = 0;
        int height = 0;
        boolean isScrollDisabled=false;
        boolean isWebgl = false;

        if (canvasObj != null) {

            if (canvasObj.containsKey("element")) {
                elementId = CanvasUtil.asString(canvasObj.get("element"));
            }
            // Read after "element", so "id" wins when both keys are present.
            if (canvasObj.containsKey("id")) {
                elementId = CanvasUtil.asString(canvasObj.get("id"));
            }
            if (canvasObj.containsKey("offscreen")) {
                Object oo = canvasObj.get("offscreen");
                offscreen = CanvasUtil.toBoolean(oo, false);
            }
            if (canvasObj.containsKey("width")) {
                Object widthObj = canvasObj.get("width");
                // "300px" becomes "300" and then 300.0f, which is cast to the int 300. Fractions
                // are truncated.
                width = (int) CanvasUtil.toFloat(CanvasUtil.trimPxSuffix(widthObj));
            }
            if (canvasObj.containsKey("height")) {
                Object heightObj = canvasObj.get("height");
                height = (int) CanvasUtil.toFloat(CanvasUtil.trimPxSuffix(heightObj));
            }
            isScrollDisabled = CanvasUtil.isScrollDisabled(canvasObj);
            if (canvasObj.containsKey(CanvasConstants.TYPE_KEY)) {
                String typeStr = CanvasUtil.asString(canvasObj.get(CanvasConstants.TYPE_KEY));
                isWebgl = TextUtils.equals(typeStr, "webgl");
            }

        }


        CanvasConfig canvasConfig = new CanvasConfig();
        canvasConfig.setAppId(key.getAppId());
        canvasConfig.setElementId(elementId);
        CanvasLog.verbose("the env getpageid is " + key.getTraceId());
        // Example: trace id "p1" and element "c1" give "p1_c1". An empty element id gives "p1_".
        canvasConfig.setCanvasId(
            CanvasUtil.joinWithUnderscore(key.getTraceId(), elementId));

        canvasConfig.setWidth(width);
        canvasConfig.setHeight(height);
        canvasConfig.setDisableScroll(isScrollDisabled);
        canvasConfig.setOffscreen(offscreen);
        // Background color comes from jsImplObj and property keys come from v, not from canvasObj.
        canvasConfig.setBackgroundColor(CanvasUtil.getBackgroundColor(jsImplObj));
        canvasConfig.setPropertyKeys(CanvasUtil.getKeys(v));
        canvasConfig.setWebgl(isWebgl);
        return canvasConfig;
    }

    /**
     * Accepts only 9-character strings like "#RRGGBBAA"; any other length returns 0. The two alpha
     * digits are moved to the front for Color.parseColor. For example, "#11223344" parses as
     * 0x44112233 in ARGB form.
     */
    public static int parseColor(String color, boolean isRgba) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        int rlt = 0;
        if (color.length() == 9) {
            int argb = Color.parseColor("#" + color.substring(7, 9) + color.substring(1, 7));
            rlt = argb;
            if (isRgba) {
                // Repacks the channels into RGBA order, which turns the example back into
                // 0x11223344.
                rlt = Color.red(argb) << 24
                      | Color.green(argb) << 16
                      | Color.blue(argb) << 8
                      | Color.alpha(argb);
            }
        }
        return rlt;
    }
    private static final String PNG = "png";

    private static final String JPG = "jpg";
    /**
     * Adds the underscore only after a non-empty left part. For example, ("a", "") gives "a_",
     * ("", "b") gives "b", and both empty gives "".
     */
    public static String joinWithUnderscore(String left, String right) {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(left)) {
            result.append(left).append("_");
        }
        if (!TextUtils.isEmpty(right)) {
            result.append(right);
        }

        String str = result.toString();
        return str;
    }
    /**
     * Produces, for example, "data:image/png;base64,iVBOR...", which is the header that
     * Base64Util.stripBase64Header removes. The type is normalized first, so the media type is
     * always PNG or JPEG. Null or empty bytes give "".
     */
    public static String encodeToDataUrl(byte[] bytes, String type) {
        StringBuilder result = new StringBuilder();
        type = CanvasUtil.normalizeImageType(type);
        if (bytes != null && bytes.length > 0) {
            String mediaType = "";
            if (TextUtils.equals(type, PNG)) {
                mediaType = "image/png";
            } else if (TextUtils.equals(type, JPG)) {
                mediaType = "image/jpeg";
            }
            String base64Str = Base64.encodeToString(bytes, Base64.NO_WRAP);
            if (!TextUtils.isEmpty(base64Str)) {
                result.append("data:" + mediaType + ";base64,");
                result.append(base64Str);
            }
        }
        return result.toString();
    }
    /**
     * bytes must hold raw ARGB_8888 pixels, at least oldWidth × oldHeight × 4 of them, for
     * copyPixelsFromBuffer to succeed. imageType must be non-null. The pixels are scaled with
     * filtering to newWidth × newHeight and then compressed.
     */
    public static byte[] compressImage(byte[] bytes,
                                       int oldWidth,
                                       int oldHeight,
                                       int newWidth,
                                       int newHeight,
                                       String imageType,
                                       float quality) {
        if (bytes != null && bytes.length > 0) {
            byte[] resultBytes = null;
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            Bitmap sourceBitmap = Bitmap.createBitmap(oldWidth, oldHeight, Bitmap.Config.ARGB_8888);
            sourceBitmap.copyPixelsFromBuffer(buffer);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // quality is on a 0–1 scale. For example, 0.9 becomes 90. Android ignores this value
            // for PNG output.
            int compressQuality = (int) (quality * 100);
            // Any type other than "png" (in any case) is compressed as JPEG.
            Bitmap.CompressFormat compressFormat = TextUtils.equals(imageType.toLowerCase(), PNG) ?
                Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            Bitmap dstBitmap = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true);
            dstBitmap.compress(compressFormat, compressQuality, baos);
            resultBytes = baos.toByteArray();
            return resultBytes;
        } else {
            CanvasLog.verbose("compressImageData: bytes is empty");
            return null;
        }
    }
    /**
     * Every existing child is removed first, so view becomes the only child, sized to fill
     * contentView.
     */
    public static void replaceContent(ViewGroup contentView, View view) {
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        contentView.removeAllViews();
        contentView.addView(view, layoutParams);
    }
}
