package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class BannerSortItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.fragment_recommend_inner_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
