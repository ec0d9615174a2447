/*
 * Bundles the search page's fragments, their header beans and a selected index, as set by the
 * caller. No check ties selectIndex to either list's size, so any index passes through unchanged.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.base.base.BaseFragment;

import java.util.List;

public class SearchFragmentBean {

    private List<BaseFragment> fragmentList;
    private List<SearchTopBean> topBeanList;
    private int selectIndex;
    public List<BaseFragment> getFragmentList() {
        return fragmentList;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public List<SearchTopBean> getTopBeanList() {
        return topBeanList;
    }

    public void setFragmentList(List<BaseFragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTopBeanList(List<SearchTopBean> topBeanList) {
        this.topBeanList = topBeanList;
    }
}
