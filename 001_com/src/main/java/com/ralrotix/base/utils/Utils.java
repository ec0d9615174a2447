package com.ralrotix.base.utils;

public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 1000L;

    private static long lastClickTime;

    /**
     * @return true 表示距上次点击已够 1 秒，可以响应；false 为连点
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return flag;
    }
}
