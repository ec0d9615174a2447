package com.ralrotix.base.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权登录：向微信发起 snsapi_userinfo 授权请求，结果由微信回调 WXEntryActivity
 */
public class WxAuthLoginHelper {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String WX_AUTH_STATE = "sdh_wx_auth";

    /**
     * @return 请求是否已发给微信；未安装微信时提示并返回 false
     */
    public boolean gotoWeiXin() {
        Context context = ContextUtil.get().getContext();
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showSingleToast(context, "你未安装微信！");
            return false;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WX_AUTH_STATE;
        return api.sendReq(req);
    }
}
