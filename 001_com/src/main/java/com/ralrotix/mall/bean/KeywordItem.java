/*
 * Models one search keyword row for MultiTypeAsyncAdapter, bound through BR.item to the
 * search_keyword_item layout, and carries the click listener that row uses.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.search.listener.OnClickListener;

public class KeywordItem implements MultiTypeAsyncAdapter.IItem {
    private String name;
    /**
     * keyword and position are public fields, unlike name. keyword also has accessors, but
     * position has none, so code reads and writes it directly.
     */
    public String keyword;
    public int position;

    private OnClickListener onClickListener;

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.search_keyword_item;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
