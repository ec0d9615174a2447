/*
 * Vertical row that inherits VerticalProductItem's rebate caption but reports its own layout and
 * binds under BR.productItem rather than BR.product.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

/**
 * 淘宝垂直列表
 */
public class TbProductItem extends VerticalProductItem {

    public TbProductItem() {
    }


    @Override
    public int getType() {
        return R.layout.vertical_tb_activity_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
