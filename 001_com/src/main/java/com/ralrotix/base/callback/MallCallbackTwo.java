package com.ralrotix.base.callback;

/**
 * 电商平台原生页面/订单状态请求的回调
 */
public interface MallCallbackTwo {
}
