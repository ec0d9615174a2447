/*
 * Life-section row holding child items and a power listener, using mine_recycler_life_item.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;

public class MineLifePowerItem extends MineComPowerItem {

    @Override
    public int getType() {
        return R.layout.mine_recycler_life_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

}
