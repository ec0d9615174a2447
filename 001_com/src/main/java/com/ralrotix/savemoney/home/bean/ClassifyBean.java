package com.ralrotix.savemoney.home.bean;

import java.util.List;

/**
 * 分类（顶部tab / 二三级分类）
 */
public class ClassifyBean {

    private int category_id;
    private String name;
    private String logo;
    private String action;
    private List<ClassifyBean> children;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ClassifyBean> getChildren() {
        return children;
    }

    public void setChildren(List<ClassifyBean> children) {
        this.children = children;
    }
}
