package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class SelectFlashSaleInnerItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.fragment_select_flashsale_list_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
