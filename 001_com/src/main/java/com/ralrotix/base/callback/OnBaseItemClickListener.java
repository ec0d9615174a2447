package com.ralrotix.base.callback;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

/**
 * 列表项点击
 */
public interface OnBaseItemClickListener {

    void onItemClick(MultiTypeAsyncAdapter.IItem item);
}
