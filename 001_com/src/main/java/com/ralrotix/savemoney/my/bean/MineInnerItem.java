package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;

/**
 * Icon inner item rendered with the plain inner item layout.
 */
public class MineInnerItem extends IconInnerItem {
    @Override
    public int getType() {
        return R.layout.mine_recycler_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
