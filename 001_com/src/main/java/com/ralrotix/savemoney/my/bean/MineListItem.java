/*
 * List row with child items and an orientation value that defaults to 1. That value is readable
 * both directly and through its accessors.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;

public class MineListItem extends MineIconItem {
    public int orientation = 1;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

}
