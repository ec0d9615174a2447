/*
 * Vertical search row that keeps VerticalProductItem's caption logic but swaps the layout and
 * binds under BR.productItem rather than BR.product.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

/**
 * 淘宝垂直列表
 */
public class SearchTbProductItem extends VerticalProductItem {

    public SearchTbProductItem() {
    }


    @Override
    public int getType() {
        return R.layout.vertical_tb_search_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
