package com.ralrotix.base.pay;

/**
 * @Description: 支付结果接口
 */
public interface OnPayResultListener {
    /**
     * 根据支付平台返回结果处理不同平台结果
     * @param resultCode 返回结果码，不同平台不一样
     * @param resultMsg  返回结果信息,可为空
     */
    void onBackResult(String resultCode,String resultMsg);
}
