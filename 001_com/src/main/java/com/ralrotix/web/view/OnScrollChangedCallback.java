package com.ralrotix.web.view;

/**
 * X5WebView 滚动回调
 */
public interface OnScrollChangedCallback {

    /**
     * @param dy 网页当前纵向滚动距离
     */
    void onScroll(int dy);
}
