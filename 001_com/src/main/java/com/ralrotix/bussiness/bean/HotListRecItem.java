/*
 * List item that names the layout rendering it and the data-binding variable it binds to, and
 * carries a click handler.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;
import com.ralrotix.bussiness.listener.ProductItemClick;

public class HotListRecItem extends ProductItem {

    public ProductItemClick listener;



    @Override
    public int getType() {
        return R.layout.hot_recomment_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
