package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

/**
 * 盲盒内商品
 */
public class ProductViewListItem implements MultiTypeAsyncAdapter.IItem {

    private String icon;
    private String title;
    /** 商品等级角标（HomeBindingAdapters.setLocalLabel） */
    private int label;
    /** 价格（分） */
    private String realPrice;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getLabel() {
        return label;
    }

    public String getRealPrice() {
        return realPrice;
    }

    @Override
    public int getType() {
        return R.layout.box_product_item_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
