/*
 * List item rendered with the level mall item layout and bound through the productItem binding
 * variable.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

public class LevelProductItem extends ProductItem {

    @Override
    public int getType() {
        return R.layout.level_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
