/*
 * Describes a paged icon grid entry. iconLists holds the pages, spanCount the icons per row, and
 * isFresh is a public flag with no accessor. The entry binds its own layout.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.List;

public class SelectGridItem implements MultiTypeAsyncAdapter.IItem{

    /**
     * 这里的数据结构是根据服务器返回的数据结构对应的
     * 最外层的List的父列表 列表的大小就是页数
     * 里层的list 也是一个列表 列表的大小是一页ICON的数量
     */
    public List<List<MultiTypeAsyncAdapter.IItem>> iconLists;

    /**
     * 默认为5个icon为一排
     */
    public int spanCount = 5;

    /**
     * 标记是否更新数据
     */
    public boolean isFresh = false;

    public List<List<MultiTypeAsyncAdapter.IItem>> getIconLists() {
        return iconLists;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setIconLists(List<List<MultiTypeAsyncAdapter.IItem>> iconLists) {
        this.iconLists = iconLists;
    }

    /**
     * Accepts any int without a check. With the default of 5, a page of 10 icons fills 2 rows.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getType() {
        return R.layout.fragment_selectgrid_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
