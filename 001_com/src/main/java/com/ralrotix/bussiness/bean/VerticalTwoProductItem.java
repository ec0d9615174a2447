/*
 * Two-column variant of the vertical row that keeps the parent's caption logic and BR.product
 * binding, changing only the layout.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

/**
 * 垂直列表 两列
 */
public class VerticalTwoProductItem extends VerticalProductItem {

    public VerticalTwoProductItem() {
    }

    @Override
    public int getType() {
        return R.layout.vertical_mall_item_two_layout;
    }

    @Override
    public int getVariableId() {
        return BR.product;
    }
}
