/*
 * Stand-in for the Qiyu customer-service SDK's entry point (com.qiyukf.unicorn:unicorn, not served).
 * The chat service is a server this machine lacks: the SDK reports itself unavailable, and opening the
 * service activity does nothing, as the real SDK does when isServiceAvailable() is false.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return false;
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return isServiceAvailable();
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
