package com.ralrotix.base.data;

import android.os.Handler;

/**
 * 一次数据请求：loadingType 决定数据源里走哪个请求，其余字段是请求参数
 */
public class Task {

    private String loadingType;
    private Object object;
    private String username;
    private String code;
    private int verifyType;
    private int account_type;
    private int numType;
    private String phoneNumber;
    private Handler handle;
    private LoadDataCallback callback;

    public String getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(String loadingType) {
        this.loadingType = loadingType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setHandle(Handler handle) {
        this.handle = handle;
    }

    public LoadDataCallback getCallback() {
        return callback;
    }
}
