package com.ralrotix.mall.detail.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

/**
 * 详情页图文详情的一张图
 */
public class ImageItem implements MultiTypeAsyncAdapter.IItem {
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
        return R.layout.item_image_layout;
    }
}
