/*
 * Banner row that reuses MineIconItem's child list but renders with view_banner_item.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;

public class BannerItem extends MineIconItem {
    @Override
    public int getType() {
        return R.layout.view_banner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
