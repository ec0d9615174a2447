/*
 * Pairs a list of MainTab entries with a list of BaseFragment pages, stored as plain List but
 * returned as ArrayList.
 */
package com.ralrotix.savemoney.main.bean;

import com.ralrotix.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BoxTabBeanList {
    private List<MainTab> tabData;
    private List<BaseFragment> pageFragment;

    /**
     * The cast throws ClassCastException if the stored list is another List type, such as one from
     * Arrays.asList; null passes through as null.
     */
    public ArrayList<BaseFragment> getPageFragment() {
        return (ArrayList<BaseFragment>) pageFragment;
    }

    public ArrayList<MainTab> getTabData() {
        return (ArrayList<MainTab>) tabData;
    }

    public void setPageFragment(List<BaseFragment> pageFragment) {
        this.pageFragment = pageFragment;
    }

    public void setTabData(List<MainTab> tabData) {
        this.tabData = tabData;
    }
}
