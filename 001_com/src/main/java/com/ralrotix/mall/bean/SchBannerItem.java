/*
 * Adds a click listener to the shared base item so a banner row can be bound by the adapter
 * through BR.item and the search_result_banner_view layout.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class SchBannerItem extends SdhBaseItem {
    private OnBaseItemClickListener listener;

    public OnBaseItemClickListener getListener() {
        return listener;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.search_result_banner_view;
    }

    public void setListener(OnBaseItemClickListener listener) {
        this.listener = listener;
    }
}
