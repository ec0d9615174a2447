package com.ralrotix.base.callback;

/**
 * 电商平台（淘宝授权、登录等）操作结果回调
 */
public interface MallCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
