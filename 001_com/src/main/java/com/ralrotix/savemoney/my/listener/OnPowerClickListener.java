package com.ralrotix.savemoney.my.listener;

import com.ralrotix.savemoney.my.bean.MineLifePowerInnerItem;

public interface OnPowerClickListener {
    void onPowerItemClick(MineLifePowerInnerItem item);
}
