/*
 * A ProductBean.ProductItem that a MultiTypeAsyncAdapter can show through the item_other_goods
 * layout, carrying a click listener from OneBuyNoDialog.
 */
package com.ralrotix.mall.detail.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.fragment.OneBuyNoDialog;

public class OtherGoodsItem extends ProductBean.ProductItem implements MultiTypeAsyncAdapter.IItem {
    private OneBuyNoDialog.OnItemClickListener listener;

    public OneBuyNoDialog.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OneBuyNoDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The layout resource serves as the item's type.
     */
    @Override
    public int getType() {
        return R.layout.item_other_goods;
    }

    /**
     * The data binding variable that receives this item in the layout.
     */
    @Override
    public int getVariableId() {
        return BR.item;
    }
}
