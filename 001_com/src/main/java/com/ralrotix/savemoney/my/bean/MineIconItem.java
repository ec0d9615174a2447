/*
 * Row item on SdhBaseItem that holds a list of child adapter items and renders with
 * mine_recycler_icon_item. BannerItem and MineListItem extend it, keep the child list and swap the
 * layout.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;

import java.util.List;

public class MineIconItem extends SdhBaseItem {

    private List<MultiTypeAsyncAdapter.IItem> list;

    public List<MultiTypeAsyncAdapter.IItem> getList() {
        return list;
    }

    public void setList(List<MultiTypeAsyncAdapter.IItem> list) {
        this.list = list;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_icon_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
