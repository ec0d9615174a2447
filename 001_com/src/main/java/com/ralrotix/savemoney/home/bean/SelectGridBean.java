package com.ralrotix.savemoney.home.bean;

import java.util.List;

/**
 * 精选页金刚位楼层数据：每页一组图标
 */
public class SelectGridBean {

    private List<List<SelectGridInnerBean>> icons;

    public List<List<SelectGridInnerBean>> getIcons() {
        return icons;
    }
}
