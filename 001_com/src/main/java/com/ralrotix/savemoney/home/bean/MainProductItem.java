package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class MainProductItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.main_product_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
