// Stand-in for Alibaba Baichuan's AlibcLogin (Taobao OAuth login, not served).
// Taobao sign-in is unavailable here: nobody is ever signed in and showLogin answers with a failure.
package com.alibaba.alibclogin;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    public static final int CODE_UNAVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** The signed-in Taobao user; empty, since no one can sign in here. */
    public Session getSession() {
        return new Session();
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_UNAVAILABLE, "淘宝登录不可用");
        }
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, null);
        }
    }
}
