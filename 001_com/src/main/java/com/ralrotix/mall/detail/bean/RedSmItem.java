/*
 * List item pairing a money amount bean with a title, drawn with the item_red_sm_view layout and
 * bound to the layout's item variable.
 */
package com.ralrotix.mall.detail.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.MoneyYuanBean;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class RedSmItem implements MultiTypeAsyncAdapter.IItem {

    private MoneyYuanBean bean;

    private String title;

    public MoneyYuanBean getBean() {
        return bean;
    }

    public String getTitle() {
        return title;
    }

    public void setBean(MoneyYuanBean bean) {
        this.bean = bean;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The layout resource serves as the item's type.
     */
    @Override
    public int getType() {
        return R.layout.item_red_sm_view;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
