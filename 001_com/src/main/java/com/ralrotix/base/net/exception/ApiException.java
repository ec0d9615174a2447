package com.ralrotix.base.net.exception;

/**
 * 接口请求失败：服务端返回的错误码或网络/解析错误
 */
public class ApiException extends Exception {

    private final int code;
    private String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Override
    public String getLocalizedMessage() {
        return displayMessage != null ? displayMessage : super.getLocalizedMessage();
    }
}
