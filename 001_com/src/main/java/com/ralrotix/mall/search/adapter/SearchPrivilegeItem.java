/*
 * Base item for one entry inside a privilege group's grid, drawn with the inner privilege layout,
 * bound as its item variable, and carrying an optional click listener.
 */
package com.ralrotix.mall.search.adapter;

import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class SearchPrivilegeItem extends SdhBaseItem {

    private OnBaseItemClickListener listener;
    @Override
    public int getType() {
        return R.layout.item_sch_privilege_inner_view;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public OnBaseItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnBaseItemClickListener listener) {
        this.listener = listener;
    }
}
