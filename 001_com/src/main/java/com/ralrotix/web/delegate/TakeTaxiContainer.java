package com.ralrotix.web.delegate;

/**
 * 打车页（TakeTaxiJsBridge）操作的网页容器
 */
public interface TakeTaxiContainer {

    /**
     * @param interval 定位间隔（秒），-1 为单次定位
     */
    void launchLocation(int interval);

    void stopLocation();

    void setTitle(String title);

    void hideTopBar();

    void finishWeb();

    void setGestureBack(boolean enable);
}
