package com.ralrotix.savemoney.home.bean;

import androidx.databinding.BaseObservable;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

/**
 * 测试列表项
 */
public class TestItem extends BaseObservable implements MultiTypeAsyncAdapter.IItem {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getType() {
        return R.layout.sdm_home_test_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
