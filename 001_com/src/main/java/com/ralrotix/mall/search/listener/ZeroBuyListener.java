package com.ralrotix.mall.search.listener;

/**
 * 0元购身份查询结果：jumpAction 为空表示不跳转
 */
public interface ZeroBuyListener {
    void onSelected(String jumpAction);
}
