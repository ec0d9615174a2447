/*
 * Reuses the grid entry's fields (icon pages, span count, refresh flag) but binds its own layout,
 * and adds a separate list of inner items.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.List;

public class SelectBannerItem extends SelectGridItem{
    public List<MultiTypeAsyncAdapter.IItem> mLists;

    public List<MultiTypeAsyncAdapter.IItem> getLists() {
        return mLists;
    }

    /**
     * Stores the list reference as given; getLists and the public mLists field both read this same
     * value.
     */
    public void setInnerLists(List<MultiTypeAsyncAdapter.IItem> lists) {
        mLists = lists;
    }


    @Override
    public int getType() {
        return R.layout.fragment_selectbanner_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
