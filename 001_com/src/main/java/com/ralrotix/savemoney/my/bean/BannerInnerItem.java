/*
 * Banner entry inside a banner, reusing IconInnerItem's fields with the banner_inner_item layout.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.savemoney.R;

public class BannerInnerItem extends IconInnerItem {
    @Override
    public int getType() {
        return R.layout.banner_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
