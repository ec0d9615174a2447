/*
 * Callback contract the home page fragment uses to report search, category icon and tutorial taps.
 */
package com.ralrotix.savemoney.home.listener;

import android.view.View;

/**
 * 首页Fragment点击事件
 */
public interface HomePageFragmentClickListener {
    void topSearchLayoutClick(View view, String searchHistory);//搜索点击
    void clickRightCategoryIcon(View view);//右侧分类控件点击
    void clickNoviceCourse(View view);//新手教程
}
