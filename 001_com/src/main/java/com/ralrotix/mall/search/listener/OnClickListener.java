package com.ralrotix.mall.search.listener;

import android.view.View;

/**
 * 搜索页/搜索结果页的点击
 */
public interface OnClickListener {
    void onBackIconClick(View view);

    void onTextClearClick(View view);

    void onDeleteBtnClick(View view);

    default void onArrowDownClick(View view) {
    }

    default void onSearchBtnClick(View view) {
    }

    default void onKeywordItemClick(View view, String key, int position) {
    }

    default void onLabelTextClick(String keyword, int position, int source, int searchWay, boolean isHotKey) {
    }
}
