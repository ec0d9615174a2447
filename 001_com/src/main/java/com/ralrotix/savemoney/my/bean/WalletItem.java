/*
 * Wallet row on SdhBaseItem, holding two amounts wrapped as MoneyYuanBean and a click listener,
 * and rendering with mine_recycler_wallet_item. Each amount can be set either as a ready bean or
 * as a string that gets wrapped.
 */
package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.bean.MoneyYuanBean;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.listener.OnClickListener;

public class WalletItem extends SdhBaseItem {
    private MoneyYuanBean backBalance;

    private MoneyYuanBean waitBill;

    private OnClickListener listener;

    public MoneyYuanBean getBackBalance() {
        return backBalance;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public MoneyYuanBean getWaitBill() {
        return waitBill;
    }

    public void setBackBalance(MoneyYuanBean backBalance) {
        this.backBalance = backBalance;
    }

    /**
     * Each call builds a new MoneyYuanBean from the string and replaces the previous one. How the
     * string is read is up to MoneyYuanBean.
     */
    public void setBackBalanceNum(String backBalance) {
        setBackBalance(new MoneyYuanBean(backBalance));
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setWaitBill(MoneyYuanBean waitBill) {
        this.waitBill = waitBill;
    }

    /**
     * This works the same way as setBackBalanceNum, but for the waiting bill.
     */
    public void setWaitBillNum(String waitBill) {
        setWaitBill(new MoneyYuanBean(waitBill));
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_wallet_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
