/*
 * Carries a taobao login started by MallServiceImpl.mallLogin. On success it reads the session
 * user and lets AuthInfoListener bind it; on failure it reports code 1000 with a fixed message,
 * dropping the incoming code and text.
 */
package com.ralrotix.mall.popup;

import com.ralrotix.base.callback.MallCallback;

class LoginCallback implements MallCallback {

    MallServiceImpl outer;
    MallCallback callback;
    boolean keepCallback;

    LoginCallback(MallServiceImpl outer, boolean keepCallback, MallCallback callback) {
        this.outer = outer;
        this.keepCallback = keepCallback;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        outer.getTaobaoInfo(new AuthInfoListener(this));
    }

    @Override
    public void onFailure(int i, String s) {
        if (callback != null) {
            callback.onFailure(1000, "登录失败");
        }
    }
}
