// Stand-in for JVerification's JVerificationInterface (JiGuang one-tap carrier login SDK, not served by any registry).
// Carrier one-tap login is unavailable here: every request answers "unavailable", so callers fall back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** JVerification's code for "the current network does not support one-tap authentication". */
    public static final int CODE_UNAVAILABLE = 2016;
    public static final String MSG_UNAVAILABLE = "one-tap login unavailable";

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
        }
    }
}
