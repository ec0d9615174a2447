package com.ralrotix.savemoney.home.bean;

/**
 * 盲盒下单结果（shop_box/box/order/submit 的 data）：盲盒订单号、支付单号、支付平台及其支付参数
 */
public class PayBean {
    /** 盲盒订单号（开盒结果页 orderId） */
    private String orderId;
    /** 支付单号（shop_extra/payment/query/order 的 bizId） */
    private String payOrderId;
    /** 支付平台：wxpay / alipay（PayChannel） */
    private String payChannel;
    /** 交给 PaymentHelper.pay 的支付参数 JSON */
    private String payParams;

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayParams() {
        return payParams;
    }
}
