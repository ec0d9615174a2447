/*
 * Groups nested items in data with a listColumn value for a recommendation row, and reports its
 * layout resource as its type and BR.item as its binding variable.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

import java.util.List;

public class SimilarRecommendItem implements MultiTypeAsyncAdapter.IItem {

    public List<MultiTypeAsyncAdapter.IItem>data;

    public int listColumn;

    @Override
    public int getType() {
        return R.layout.similar_remmend_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
