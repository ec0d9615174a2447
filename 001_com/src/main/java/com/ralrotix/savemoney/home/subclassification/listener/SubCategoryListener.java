package com.ralrotix.savemoney.home.subclassification.listener;

/**
 * 二级分类页的点击事件（全部分类面板）
 */
public interface SubCategoryListener {
    void onRightCategoryClick();//右侧查看全部分类

    void onMarkViewClick();//遮罩点击

    void onCategoryCloseClick();//关闭全部分类
}
