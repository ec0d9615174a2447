/*
 * Extends the shared product item with a click listener and a list position, so a hot-product row
 * can be bound by MultiTypeAsyncAdapter through BR.item and item_hot_product_view. The position is
 * stored by setPosition rather than computed. It stays as set even if the list is reordered, until
 * setPosition is called again.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class HotProductItem extends ProductBean.ProductItem implements MultiTypeAsyncAdapter.IItem {

    private OnBaseItemClickListener listener;
    private int mPosition;

    public OnBaseItemClickListener getListener() {
        return listener;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.item_hot_product_view;
    }

    public void setListener(OnBaseItemClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
