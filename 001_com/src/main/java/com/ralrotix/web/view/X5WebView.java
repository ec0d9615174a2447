/*
 * Extends the X5 WebView so that scroll changes report the page's vertical offset to an optional
 * callback. While swiping is on, the attached refresh layout is enabled only at the very top of
 * the page. Both scroll hooks, onScrollChanged and super_onScrollChanged, do this work. The layout
 * and callback take effect only once they are set through their setters.
 */
package com.ralrotix.web.view;

import android.content.Context;
import android.util.AttributeSet;

import app.log.util.Logger;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    private OnScrollChangedCallback scrollChangedCallback;
    private SmartRefreshLayout swipeLayout;
    /**
     * Defaults to true, so an attached layout is toggled until setEnableSwipe(false) is called;
     * after that, the layout keeps whatever state it last had.
     */
    private boolean swipeEnabled = true;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollChangedCallback;
    }

    public SmartRefreshLayout getmSwipeLayout() {
        return swipeLayout;
    }

    public boolean isEnableSwipe(){
        return swipeEnabled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("onAttachedToWindow");
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reads getWebScrollY rather than the t argument and passes that value to the callback.
        int webY = getWebScrollY();
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(webY);
        }
        if (swipeLayout != null && swipeEnabled) {
            // Load-more stays off in both branches, and only an offset of exactly zero re-enables
            // the layout.
            if (webY == 0) {
                swipeLayout.setEnabled(true);
                swipeLayout.setEnableLoadMore(false);
            } else {
                swipeLayout.setEnabled(false);
                swipeLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        super.super_onScrollChanged(l, t, oldl, oldt);
        int webY = getWebScrollY();
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(webY);
        }
        if (swipeLayout != null && swipeEnabled) {
            // This hook also switches refresh itself on and off, which onScrollChanged leaves
            // alone.
            if (webY == 0) {
                swipeLayout.setEnabled(true);
                swipeLayout.setEnableRefresh(true);
                swipeLayout.setEnableLoadMore(false);
            } else {
                swipeLayout.setEnableRefresh(false);
                swipeLayout.setEnabled(false);
                swipeLayout.setEnableLoadMore(false);
            }
        }
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollCallback) {
        this.scrollChangedCallback = onScrollCallback;
    }

    public void setmSwipeLayout(SmartRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

}
