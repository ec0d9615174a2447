package com.ralrotix.savemoney.home.listener;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

public interface OnItemClickListener {
    void onItemClick(MultiTypeAsyncAdapter.IItem item);
}
