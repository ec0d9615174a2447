/*
 * Sends a WeChat Pay request built from the JSON parameters through the WeChat open SDK,
 * registering the app ID from those parameters before sending.
 */
package com.ralrotix.base.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/*********************************************************************
 * @Description: 微信支付
 *********************************************************************/
public class WechatPayment implements IPayable {
    Activity activity;
    /**
     * Kept across calls, so a later call on the same instance without an appId reuses the API from
     * an earlier one.
     */
    IWXAPI api;


    public WechatPayment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean pay(final String payParams, final OnPayResultListener onPayResultListener) {
        final PayReq req = new PayReq();
        // If payParams is not valid JSON or lacks a key, the exception is ignored and the fields
        // read before the failure stay set.
        try {
            JSONObject param = new JSONObject(payParams);
            req.appId = param.getString("appId");
            req.partnerId = param.getString("partnerId");
            req.prepayId = param.getString("prepayId");
            req.packageValue = param.getString("package");
            req.nonceStr = param.getString("nonceStr");
            req.timeStamp = param.getString("timeStamp");
            req.sign = param.getString("sign");
            // transaction reuses the nonce string.
            req.transaction = req.nonceStr;
        } catch (Exception e) {
        }
        // Without an appId no API is created; on a new instance api stays null and the listener
        // gets 4000.
        if (!TextUtils.isEmpty(req.appId)) {
            api = WXAPIFactory.createWXAPI(activity.getApplicationContext(),
                    req.appId, true);
            api.registerApp(req.appId);
        }

        // When WeChat is not installed or api is null, the listener gets code 4000 and false is
        // returned; otherwise sendReq's result is returned and the listener is not called here.
        if (api != null && api.isWXAppInstalled()) {
            boolean isPaySuccess = api.sendReq(req);
            return isPaySuccess;
        } else {
            onPayResultListener.onBackResult("4000", "解析错误");
            return false;
        }
    }


}
