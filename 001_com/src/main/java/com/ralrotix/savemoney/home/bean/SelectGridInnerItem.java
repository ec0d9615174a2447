package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class SelectGridInnerItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.fragment_selectgrid_list_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
