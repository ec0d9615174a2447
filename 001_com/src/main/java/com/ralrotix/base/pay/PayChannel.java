package com.ralrotix.base.pay;

/**
 * @Description: 支付平台常量定义
 */
public class PayChannel {
    /**
     * 微信支付
     */
    public static final String WXPAY = "wxpay";


    /**
     * 支付宝支付
     */
    public static final String ALIPAY = "alipay";
}
