package com.ralrotix.mall.search.listener;

/**
 * 搜索结果页的点击（SearchResultViewModel 持有，未调用成员）
 */
public interface ResultPageOnClickListener {
}
