package com.ralrotix.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 搜索能力服务
 */
public interface ISearchService extends IProvider {

    /**
     * 打开搜索页面
     */
    void openSearch();

    /**
     * 清空搜索历史
     */
    void clearSearchHistory();

    /**
     * 读剪贴板做精准搜索（启动/回到前台时）
     */
    void startSearch();

    /**
     * 用户点击触发的剪贴板搜索，无结果时直接弹红包
     */
    void searchOnClick();
}
