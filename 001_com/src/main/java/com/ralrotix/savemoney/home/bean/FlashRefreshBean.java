package com.ralrotix.savemoney.home.bean;

/**
 * 限时抢购刷新结果：draw_data 为 SelectFlashSaleBean 的 json
 */
public class FlashRefreshBean {

    private String draw_data;

    public String getDraw_data() {
        return draw_data;
    }

    public void setDraw_data(String draw_data) {
        this.draw_data = draw_data;
    }

    @Override
    public String toString() {
        return "FlashRefreshBean{draw_data='" + draw_data + "'}";
    }
}
