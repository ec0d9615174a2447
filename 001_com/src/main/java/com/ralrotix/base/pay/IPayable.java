package com.ralrotix.base.pay;

/**
 * @Description: 支付接口，实现此接口的支付类，需要实现支付接口
 */
public interface IPayable {

    /**
     * 支付参数，调用支付接口
     *
     * @param payInfo          支付参数
     * @param onPayResultListener 支付回调接口
     */
    boolean pay(String payInfo, OnPayResultListener onPayResultListener);

}
