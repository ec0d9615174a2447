package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import java.util.List;

/**
 * 分类页头部（子分类图标）
 */
public class MainHeadItem implements MultiTypeAsyncAdapter.IItem {

    private List<MultiTypeAsyncAdapter.IItem> data;
    private int renderType;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    @Override
    public int getType() {
        return R.layout.main_head_category_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
