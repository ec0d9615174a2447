/*
 * A base item shown with the rank-list layout and bound to the layout's item variable.
 */
package com.ralrotix.mall.detail.bean;

import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class RankListItem extends SdhBaseItem {
    @Override
    public int getType() {
        return R.layout.item_rank_list;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
