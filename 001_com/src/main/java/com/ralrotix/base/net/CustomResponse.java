package com.ralrotix.base.net;

/**
 * 接口返回的统一结构 {"success":true,"errCode":0,"errMsg":"","data":{}}
 */
public class CustomResponse<T> {

    private boolean success;
    private int errCode;
    private String errMsg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
