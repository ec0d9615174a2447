package com.ralrotix.savemoney.main;

import androidx.annotation.NonNull;

import com.ralrotix.savemoney.home.bean.HomeBotThemeBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What the home page (SDHHomeFragment) tells the main screen: its pull-to-refresh state and its bottom-bar theme.
 */
public interface OnHomeMainListener {

    /** the home page started a pull (refresh or second floor) */
    void onPurposeListener(int i);

    /** the home page's refresh changed state (finished) */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** the home page's theme, which the bottom tab bar follows */
    void onThemeStyle(HomeBotThemeBean bean);
}
