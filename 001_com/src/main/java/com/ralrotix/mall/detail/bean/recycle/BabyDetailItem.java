/*
 * A list item that keeps nested items in data and reports its layout resource as its type and
 * BR.item as its data-binding variable id.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

import java.util.List;

/**
 * 宝贝详情
 */
public class BabyDetailItem implements MultiTypeAsyncAdapter.IItem {

    public List<MultiTypeAsyncAdapter.IItem> data;


    @Override
    public int getType() {
        return R.layout.baby_detail_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
