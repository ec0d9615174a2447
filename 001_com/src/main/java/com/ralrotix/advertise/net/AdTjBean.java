package com.ralrotix.advertise.net;

/**
 * 广告统计数据：统计方法类型与状态（错误信息）
 */
public class AdTjBean {
    private int methodType;
    private String status;

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
