/*
 * A list item holding one rating record, a count string and a click listener; it reports its
 * layout resource as its type and BR.item as its binding variable id.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.bean.RateBean;
import com.ralrotix.mall.detail.OnClickListener;

/**
 * 评价
 */
public class CommendItem implements MultiTypeAsyncAdapter.IItem {
    public RateBean commentData;

    public String commendCount;

    public OnClickListener onClickListener;//点击事件

    @Override
    public int getType() {
        return R.layout.commend_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
