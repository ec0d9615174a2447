package com.ralrotix.savemoney.my.listener;

import com.ralrotix.base.bean.SdhBaseItem;

public interface OnItemClickListener {
    void onItemClick(SdhBaseItem item);
}
