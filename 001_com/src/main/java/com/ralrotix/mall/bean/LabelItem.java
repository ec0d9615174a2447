package com.ralrotix.mall.bean;

/**
 * 搜索历史标签（与热搜词同一个标签布局，不标热）
 */
public class LabelItem extends HotKeywordItem {
}
