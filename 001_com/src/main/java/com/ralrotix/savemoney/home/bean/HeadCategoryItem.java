package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class HeadCategoryItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.head_category_item_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
