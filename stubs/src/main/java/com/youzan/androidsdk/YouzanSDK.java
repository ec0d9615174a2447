// Stand-in for the Youzan mall SDK (com.youzan.androidsdk, not served): keeps the client id and writes the
// login token as a cookie of the Youzan shop domain into the X5 cookie store.
package com.youzan.androidsdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

public class YouzanSDK {
    public static final String COOKIE_DOMAIN = ".youzan.com";

    private static String clientId;

    public static void init(Application application, String clientId, YouZanSDKX5Adapter adapter) {
        YouzanSDK.clientId = clientId;
    }

    public static void sync(Context context, YouzanToken token) {
        if (token == null || TextUtils.isEmpty(token.getCookieKey())) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(COOKIE_DOMAIN, token.getCookieKey() + "=" + token.getCookieValue() + "; Domain=" + COOKIE_DOMAIN + "; Path=/");
        if (!TextUtils.isEmpty(token.getAccessToken())) {
            cookieManager.setCookie(COOKIE_DOMAIN, "access_token=" + token.getAccessToken() + "; Domain=" + COOKIE_DOMAIN + "; Path=/");
        }
        cookieManager.flush();
    }

    /** Signs the user out of the shop pages: the cookies sync set on the shop's domain expire. */
    public static void userLogout(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(COOKIE_DOMAIN);
        if (TextUtils.isEmpty(cookies)) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            String name = cookie.split("=", 2)[0].trim();
            if (!name.isEmpty()) {
                cookieManager.setCookie(COOKIE_DOMAIN, name + "=; Max-Age=0; Domain=" + COOKIE_DOMAIN + "; Path=/");
            }
        }
        cookieManager.flush();
    }
}
