/*
 * Returns a device identifier that stays the same across calls and restarts. An in-memory cache is
 * checked first, then the default PrefsStore. Only when both are empty is a new id made by
 * DeviceIdUtil and saved. The private helpers build another id from the Android ID and build
 * properties, hashed by DigestUtil.
 */
package mobi.oneway.sdk.common.intent;

import android.os.Build;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

import mobi.oneway.sdk.common.AppContextHolder;

/**
 * 获取设备唯一标识工具
 */
public class DeviceUtil {

    private static final String UUID_KEY = "device_uuid";
    private static String cachedUuid;

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceUuid() {

        if(!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }

        // An absent key yields the "" default, which falls through to generating a new id.
        cachedUuid = (String) PrefsStore.getDefault().get(UUID_KEY, "");
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid;
        }
        cachedUuid = DeviceIdUtil.getDeviceId(AppContextHolder.getContext());
        PrefsStore.getDefault().put(UUID_KEY, cachedUuid);
        return cachedUuid;
    }

    private static String generateDeviceId() {
        String uuid = buildUuid();
        try {
            uuid = DigestUtil.digest(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }

    private static String buildUuid() {
        String serial = PhoneInfo.getAndroidId();
        // A matching Android ID is replaced by three random ints in hex, so the id built from it
        // differs on each call.
        if ("9774d56d682e549c".equals(serial)) {
            Random random = new Random();
            serial = Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()) +
                    Integer.toHexString(random.nextInt());
        }
        // The UUID's high and low 64 bits are the hash codes of the serial and of the slash-joined
        // build string.
        return new UUID(serial.hashCode(), buildDeviceInfo().hashCode()).toString();
    }

    private static String buildDeviceInfo() {
        return Build.BRAND + "/"
                + Build.PRODUCT + "/"
                + Build.DEVICE + "/"
                + Build.ID + "/"
                + Build.VERSION.INCREMENTAL;
    }
}
