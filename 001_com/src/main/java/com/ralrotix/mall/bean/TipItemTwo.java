/*
 * Makes a TipItem bind through BR.item and report layout search_tip_two_layout as its type.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

public class TipItemTwo extends TipItem {
    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.search_tip_two_layout;
    }
}
