package com.ralrotix.mall.detail.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

/**
 * 详情页头部轮播的一张图
 */
public class ViewPagerImageItem implements MultiTypeAsyncAdapter.IItem {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.view_pager_item_image_layout;
    }
}
