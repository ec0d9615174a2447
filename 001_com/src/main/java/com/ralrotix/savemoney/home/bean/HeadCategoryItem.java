package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import java.util.List;

/**
 * 二级分类页头部的三级分类
 */
public class HeadCategoryItem implements MultiTypeAsyncAdapter.IItem {

    private List<MultiTypeAsyncAdapter.IItem> data;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return R.layout.head_category_item_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
