package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class MinePushItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.mine_recycler_push_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
