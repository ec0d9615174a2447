/*
 * Takes the user built by MallServiceImpl.getTaobaoInfo after a LoginCallback success and binds it
 * to the account. The account service is looked up by its ARouter path.
 */
package com.ralrotix.mall.popup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IAccountService;

class AuthInfoListener implements IGetTaobaoInfoListener {

    LoginCallback outer;

    AuthInfoListener(LoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onTaobaoInfo(TaobaoUser taobaoUser) {
        IAccountService iAccountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        if (iAccountService != null && taobaoUser != null) {
            // With keepCallback set, the caller's callback goes to bindTaobao. Otherwise the bind
            // runs with no callback, and the caller gets onSuccess at once without waiting for the
            // bind.
            if (outer.keepCallback) {
                iAccountService.bindTaobao(taobaoUser, outer.callback);
            } else {
                iAccountService.bindTaobao(taobaoUser, null);
                MallCallback callback = outer.callback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }
    }
}
