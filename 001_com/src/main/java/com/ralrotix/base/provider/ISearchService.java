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
}
