package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class MainHeadItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.main_head_category_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
