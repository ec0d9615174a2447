/*
 * Product entry from ProductBean that also serves as a multi-type adapter item. It renders with
 * mine_recycler_buy_inner_item and carries a power click listener that the bound view can call.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.listener.OnPowerClickListener;

public class MineBuyInnerItem extends ProductBean.ProductItem implements MultiTypeAsyncAdapter.IItem {

    private OnPowerClickListener listener;

    public OnPowerClickListener getListener() {
        return listener;
    }

    public void setListener(OnPowerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_buy_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

}
