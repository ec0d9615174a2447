/*
 * Search result list entry that shows the empty-result layout and binds itself to that layout's
 * item variable, carrying no data of its own.
 */
package com.ralrotix.mall.search.adapter;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class EmptyResultItem implements MultiTypeAsyncAdapter.IItem {

    @Override
    public int getType() {
        return R.layout.search_result_empty_view;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
