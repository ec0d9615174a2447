/*
 * Module bean that also acts as an adapter item, holding a list of child adapter items and a power
 * click listener. It declares no layout itself. MineBuyItem and MineLifePowerItem supply the
 * layout and variable id.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhModulesBean;
import com.ralrotix.savemoney.my.listener.OnPowerClickListener;

import java.util.List;

public abstract class MineComPowerItem extends SdhModulesBean implements MultiTypeAsyncAdapter.IItem {

    private OnPowerClickListener listener;

    /**
     * These child items are stored as given, so the caller owns the list and any changes to it.
     */
    private List<MultiTypeAsyncAdapter.IItem> list;

    public List<MultiTypeAsyncAdapter.IItem> getList() {
        return list;
    }

    public OnPowerClickListener getListener() {
        return listener;
    }

    public void setList(List<MultiTypeAsyncAdapter.IItem> list) {
        this.list = list;
    }

    public void setListener(OnPowerClickListener listener) {
        this.listener = listener;
    }
}
