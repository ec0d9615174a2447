/*
 * Dispatches a payment to WeChat or Alipay by channel name and keeps the WeChat listener in a
 * static map keyed by channel, so it can be looked up after the call returns; clearListeners
 * empties that map.
 */
package com.ralrotix.base.pay;

import android.app.Activity;

import app.log.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class PaymentHelper {
    public static final String LOG_TAG = "PaymentSDK";
    public static Map<String, OnPayResultListener> listeners = new HashMap<>();

    public static void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     *
     * @param activity 支付宝支付需要
     * @param channel 支付平台
     * @param payParams 支付参数的jsonString
     * @param onPayResultListener 支付结果回调
     */
    public static void pay(Activity activity, String channel, String payParams, OnPayResultListener onPayResultListener) {
        // Each WeChat payment replaces the stored listener; the Alipay listener is passed straight
        // to PayHelper and never stored. An unknown channel only logs and never calls the
        // listener.
        if (PayChannel.WXPAY.equals(channel)) {
            listeners.put(PayChannel.WXPAY, onPayResultListener);
            boolean success = new WechatPayment(activity).pay(payParams, onPayResultListener);
            Logger.log(LOG_TAG, "微信支付" + success);
        } else if (PayChannel.ALIPAY.equals(channel)) {
            new PayHelper(activity).pay(payParams, onPayResultListener);
            Logger.log(LOG_TAG, "支付宝");
        } else {
            Logger.log(LOG_TAG, "未发现支付平台");
        }
    }
}
