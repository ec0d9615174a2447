package com.ralrotix.base.bean;

/**
 * 预售信息：定金、说明、结束时间（毫秒）
 */
public class PreSaleInfoBean {

    private String deposit;
    private String info;
    private long end;

    public String getDeposit() {
        return deposit;
    }

    public String getInfo() {
        return info;
    }

    public long getEnd() {
        return end;
    }
}
