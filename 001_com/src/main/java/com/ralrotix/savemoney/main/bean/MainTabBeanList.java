/*
 * Pairs a list of MainTab entries with a list of AndroidX fragments, stored as plain List but
 * returned as ArrayList.
 */
package com.ralrotix.savemoney.main.bean;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页Tab列表数据bean
 */
public class MainTabBeanList {
    /**
     * tab数据列表
     */
    private List<MainTab> tabData;
    /**
     * 子页面fragment
     */
    private List<Fragment> pageFragment;

    /**
     * The cast throws ClassCastException for any other List type; the ArrayList<Fragment> result
     * matches what MainSectionsPagerAdapter.setFragments takes.
     */
    public ArrayList<Fragment> getPageFragment() {
        return (ArrayList<Fragment>) pageFragment;
    }

    public ArrayList<MainTab> getTabData() {
        return (ArrayList<MainTab>) tabData;
    }

    public void setPageFragment(List<Fragment> pageFragment) {
        this.pageFragment = pageFragment;
    }

    public void setTabData(List<MainTab> tabData) {
        this.tabData = tabData;
    }
}
