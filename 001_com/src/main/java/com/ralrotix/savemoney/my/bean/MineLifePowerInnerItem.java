/*
 * Inner icon entry that adds a power click listener alongside the OnItemClickListener inherited
 * from IconInnerItem. It uses the mine_recycler_life_inner_item layout.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.listener.OnPowerClickListener;

public class MineLifePowerInnerItem extends IconInnerItem {

    private OnPowerClickListener powerlistener;

    public OnPowerClickListener getPowerlistener() {
        return powerlistener;
    }

    public void setPowerlistener(OnPowerClickListener powerlistener) {
        this.powerlistener = powerlistener;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_life_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }


}
