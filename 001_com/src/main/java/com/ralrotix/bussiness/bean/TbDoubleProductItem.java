/*
 * Two-column row that reuses all of ProductItem's data and its binding variable, changing only the
 * layout resource.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

/**
 * 淘宝双列列表
 */
public class TbDoubleProductItem extends ProductItem {

    public TbDoubleProductItem() {
    }


    @Override
    public int getType() {
        return R.layout.tb_double_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
