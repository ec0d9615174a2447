package com.ralrotix.savemoney.my.listener;

import com.ralrotix.savemoney.my.bean.MineBuyInnerItem;
import com.ralrotix.savemoney.my.bean.MineComPowerItem;
import com.ralrotix.savemoney.my.bean.MineLifePowerInnerItem;

public interface OnPowerClickListener {
    void onPowerItemClick(MineLifePowerInnerItem item);

    void onMoreClick(MineComPowerItem item);

    void onBuyItemClick(MineBuyInnerItem item);
}
