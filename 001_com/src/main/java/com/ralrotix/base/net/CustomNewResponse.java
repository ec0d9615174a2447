package com.ralrotix.base.net;

/**
 * 新接口返回的统一结构 {"code":0,"message":"","data":{}}，code为0表示成功
 */
public class CustomNewResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
