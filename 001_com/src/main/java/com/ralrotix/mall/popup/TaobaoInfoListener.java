/*
 * Last step of authTaobaoWithType when no session existed: after TaobaoLoginCallback succeeds, the
 * session user goes to loginWithTaobao with the stored loginType and callback. A null service or
 * user ends the flow without calling the callback.
 */
package com.ralrotix.mall.popup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.provider.IAccountService;

class TaobaoInfoListener implements IGetTaobaoInfoListener {

    TaobaoLoginCallback outer;

    TaobaoInfoListener(TaobaoLoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onTaobaoInfo(TaobaoUser taobaoUser) {
        IAccountService iAccountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        if (iAccountService != null && taobaoUser != null) {
            iAccountService.loginWithTaobao(taobaoUser, outer.loginType, outer.callback);
        }
    }
}
