package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.BaseFragment;

import java.util.List;

/**
 * 首页tab列表及对应的fragment
 */
public class HomePageBean {

    private List<ClassifyBean> classifyBeanList;
    private List<BaseFragment> fragments;

    public List<ClassifyBean> getClassifyBeanList() {
        return classifyBeanList;
    }

    public void setClassifyBeanList(List<ClassifyBean> classifyBeanList) {
        this.classifyBeanList = classifyBeanList;
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }
}
