/*
 * Carries loginType and the caller's LoadDataCallback through a login started by
 * authTaobaoWithType. A success reads the session through getTaobaoInfo for TaobaoInfoListener,
 * and a failure forwards only the message to onLoadingFailed.
 */
package com.ralrotix.mall.popup;

import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;

class TaobaoLoginCallback implements MallCallback {

    MallServiceImpl outer;
    LoadDataCallback callback;
    int loginType;

    TaobaoLoginCallback(MallServiceImpl outer, int loginType, LoadDataCallback callback) {
        this.outer = outer;
        this.loginType = loginType;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        outer.getTaobaoInfo(new TaobaoInfoListener(this));
    }

    @Override
    public void onFailure(int i, String s) {
        if (callback != null) {
            callback.onLoadingFailed(s);
        }
    }
}
