package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import java.util.List;

/**
 * 分类页商品列表
 */
public class MainProductItem implements MultiTypeAsyncAdapter.IItem {

    private List<MultiTypeAsyncAdapter.IItem> data;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return R.layout.main_product_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
